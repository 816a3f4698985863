#!/usr/bin/env python3
"""Rewrites src/main/res/values/public.xml: each resource defined under src/main/res that
hbl11/prd/R.java or com/evdatia/rinex/android/R.java names is pinned to the id given there.
aapt takes a pinned id only when a values file declares it, so the layouts' pinned ids are
written to values/ids.xml as well."""
import glob, os, re

JAVA = "src/main/java/com/evdatia/rinex/"
pinned = {}
for path in (JAVA + "fo/client/ts/hbl11/prd/R.java", JAVA + "android/R.java"):
    kind = None
    for line in open(path, encoding="utf-8"):
        m = re.search(r"static final class (\w+)", line)
        if m:
            kind = m.group(1)
        m = re.search(r"static final int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)", line)
        if m and kind != "styleable":
            pinned.setdefault((kind, m.group(1)), int(m.group(2), 0))

defined = set()
for path in glob.glob("src/main/res/*/*"):
    folder = os.path.basename(os.path.dirname(path)).split("-")[0]
    name = os.path.basename(path).split(".")[0]
    if folder == "values":
        if path.endswith("public.xml") or path.endswith("ids.xml"):
            continue
        text = open(path, encoding="utf-8").read()
        for tag, n in re.findall(r"<(string-array|integer-array|array|string|color|dimen|style|item|declare-styleable|attr)\b[^>]*?name=\"([^\"]+)\"", text):
            kind = {"string-array": "array", "integer-array": "array", "declare-styleable": None}.get(tag, tag)
            if tag == "item":
                t = re.search(r"<item[^>]*name=\"%s\"[^>]*type=\"(\w+)\"|<item[^>]*type=\"(\w+)\"[^>]*name=\"%s\"" % (re.escape(n), re.escape(n)), text)
                kind = t and (t.group(1) or t.group(2))
            if kind:
                defined.add((kind, n.replace(".", "_")))
    else:
        defined.add((folder, name))
        if path.endswith(".xml"):
            for n in re.findall(r"@\+id/(\w+)", open(path, encoding="utf-8").read()):
                defined.add(("id", n))

ids = sorted(n for kind, n in defined if kind == "id" and (kind, n) in pinned)
open("src/main/res/values/ids.xml", "w", encoding="utf-8").write(
    '<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by .ci/public-xml.py: the layout ids that public.xml pins. -->\n<resources>\n'
    + "".join('    <item type="id" name="%s" />\n' % n for n in ids) + "</resources>\n")

lines = ['<?xml version="1.0" encoding="utf-8"?>', "<!-- Written by .ci/public-xml.py: keeps the ids that R.java names. -->", "<resources>"]
for kind, name in sorted(defined):
    if (kind, name) in pinned:
        lines.append('    <public type="%s" name="%s" id="0x%08x" />' % (kind, name, pinned[(kind, name)]))
lines.append("</resources>")
open("src/main/res/values/public.xml", "w", encoding="utf-8").write("\n".join(lines) + "\n")

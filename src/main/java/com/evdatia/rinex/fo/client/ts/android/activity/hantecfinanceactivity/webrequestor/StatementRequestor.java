/*
 * Downloads a file from a URL and saves it to public external storage. The base address comes from
 * the constructor and is returned by getServiceLocation, and each call appends its own suffix. If
 * write permission is denied, the call only asks for permission and returns without downloading,
 * so the caller has to call again after the user grants it.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.hantecfinanceactivity.webrequestor;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.evdatia.rinex.fo.client.ts.android.servlet.ServletBase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;

public class StatementRequestor extends ServletBase{
	
	private String url;
	
	public StatementRequestor(String url){
		this.url = url;
	}
	
	@Override
	protected String getServiceLocation() {
		return url;
	}
	
	/**
	 * Downloads getServiceLocation() plus urlSuffix into directory/fileName under the public
	 * external storage root. A failed download throws, and a file it had begun is deleted.
	 */
	public void postRequestToServerAndDownloadFile(Activity context, String urlSuffix, String directory, String fileName) throws IOException{
		    //Check has permission or not
		    if (context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) 
		    {
		       // Request code 0 comes back to the activity's permission-result callback. The
		       // method returns here without downloading anything.
		       context.requestPermissions(new String[] {
		                            Manifest.permission.WRITE_EXTERNAL_STORAGE, 
		                            Manifest.permission.READ_EXTERNAL_STORAGE
		       }, 0);
		    }
		    else{
			File file = Environment.getExternalStoragePublicDirectory(directory + "/" + fileName);
			InputStream inputStream = null;
			OutputStream outputStream = null;
			try {
				URL url = new URL(getServiceLocation() + urlSuffix);
				URLConnection conn = url.openConnection();
				// For an HTTP URL, enabling output turns the request into a POST. The writer is
				// flushed and closed with nothing written, so the request body is empty before the
				// response is read.
				conn.setDoOutput(true);
				OutputStreamWriter outputStreamWriter = new OutputStreamWriter(conn.getOutputStream());
				outputStreamWriter.flush();
				outputStreamWriter.close();
				
				inputStream = conn.getInputStream();
				outputStream = new FileOutputStream(file);
				byte buf[] = new byte[1024];
			    int len;
			    // read returns -1 at end of stream, so the loop stops there. It would also stop on
			    // a zero-byte read.
			    while((len=inputStream.read(buf))>0){
			        outputStream.write(buf,0,len);
			    }
			    outputStream.close();
			    inputStream.close();
			} catch (IOException e) {
				if (inputStream != null) {
					inputStream.close();
				}
				// The file is deleted only if the output stream was opened, so a partly written
				// file is not left on disk. The original exception is then rethrown.
				if (outputStream != null) {
					outputStream.close();
					file.delete();
				}
				throw e;
			}
		    }
	}
}

/*
 * Base class for the app's screens. It applies the stored language to the context before creation
 * and recreates the screen on resume if that language has changed. Creation runs through a fixed
 * sequence of overridable no-op hooks. Each instance registers for a close-application broadcast
 * and finishes when it arrives. It also offers helpers for navigation, reading and writing intent
 * extras, alert and loading dialogs, and a background task whose integer result comes back to the
 * UI thread before the loading dialog is hidden.
 */
package com.evdatia.rinex.fo.client.ts.android.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.evdatia.rinex.fo.client.ts.android.lang.Language;
import com.evdatia.rinex.fo.client.ts.android.preference.SharedPreferenceManager;
import com.evdatia.rinex.fo.client.ts.android.util.ContextUtils;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.io.Serializable;
import java.util.Date;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import roboguice.activity.RoboActivity;
import roboguice.util.Strings;

/**
 * Subclasses supply a layout through getLayoutResourceId and override the hooks; onCreate(Bundle)
 * is final, so every subclass goes through the same initialization order.
 */
public abstract class BaseActivity extends RoboActivity {

    /**
     * Built from the runtime class, so log lines carry the concrete subclass name rather than
     * BaseActivity.
     */
    protected final transient Logger logger = LoggerFactory.getLogger(this.getClass());

    protected String page1 = "1";

    /**
     * Starts as the moment this activity object was constructed; subclasses can overwrite it since
     * it is protected and mutable.
     */
    protected Date serverTime = new Date();

    // Handles different language renderings, displays and behaviour
    private Locale localeToSwitchTo;

    /**
     * Created lazily on the first onResume; null means nothing has been registered yet.
     */
    private BroadcastReceiver broadcastReceiver;
    /**
     * The same action string is used by closeApplication to send and by the intent filter to
     * receive, so one broadcast reaches every registered BaseActivity instance.
     */
    private final String ACTION_CLOSE_APPLICATION = "com.evdatia.rinex.fo.client.ts.android.activity.ACTION_CLOSE_APPLICTION";

    /**
     * Runs before onCreate, so every resource lookup afterwards resolves in the stored language;
     * localeToSwitchTo keeps the locale this instance was built with, which onResume compares
     * against.
     */
    @Override
    protected void attachBaseContext(Context base) {
        // Wrap the base context with the locale of the configured language
        localeToSwitchTo = Language.getLocale(Language.getInstance(SharedPreferenceManager.getLanguageCode()));
        Locale currentLocale = Language.getLocale(Language.getInstance(SharedPreferenceManager.getLanguageCode()));
        logger.debug("LocaleToSwitchTo {}", currentLocale.getDisplayName());
        // Passing the wrapped context to super makes getString and layout inflation use the chosen
        // locale instead of the device default.
        ContextWrapper localeUpdatedContext = ContextUtils.updateLocale(base, localeToSwitchTo);
        super.attachBaseContext(localeUpdatedContext);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The one-argument onPostCreate is a separate no-argument hook, distinct from the framework's
     * onPostCreate(Bundle), and runs only after all the initialization hooks below.
     */
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        onCreate(savedInstanceState, getLayoutResourceId());
        onPostCreate();
    }

    @Override
    protected void onResume() {
        // switching language here then reload the current activity
        Locale currentLocale = Language.getLocale(Language.getInstance(SharedPreferenceManager.getLanguageCode()));
        // Catches a language change made while this screen was in the background; for example,
        // built with English, the preference now gives Chinese, the locales differ and the screen
        // is rebuilt.
        if (!currentLocale.equals(localeToSwitchTo)) {
            logger.debug("LanguageSettingUpdate activiy reload old {} new {}", localeToSwitchTo.toString(),
                    currentLocale.toString());
            // The rebuilt instance repeats attachBaseContext with the new locale; recreate returns
            // right away, so the rest of onResume still runs on this instance.
            recreate();
            localeToSwitchTo = currentLocale;
        }

        // Called on every resume, but the null check inside means the receiver is registered only
        // once per instance.
        setBroadcastReceiverAction();
        super.onResume();
    }

    /**
     * The receiver stays registered while the activity is paused or stopped and is removed only in
     * onDestroy, so background screens in the stack also finish on the close broadcast.
     */
    private void setBroadcastReceiverAction() {
        if (broadcastReceiver == null) {
            broadcastReceiver = new BroadcastReceiver() {
                public void onReceive(Context context, Intent intent) {
                    logger.debug("Received broadcast message to close: {}", getClass());
                    // Each registered instance finishes only itself; closing the whole app relies
                    // on every live screen having registered.
                    finish();
                }
            };

            // Register Broadcast Receiver so the activity finishes when the application is closed
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ACTION_CLOSE_APPLICATION);
            registerReceiver(broadcastReceiver, intentFilter);
        }
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered; it
     * is swallowed so onDestroy still reaches super. The field is not cleared afterwards.
     */
    private void unregisterBroadcastReceiver() {
        try {
            if (broadcastReceiver != null) {
                unregisterReceiver(broadcastReceiver);
            }
        } catch (IllegalArgumentException ex) {
            // do nothing
        }
    }

    @Override
    protected void onDestroy() {
        unregisterBroadcastReceiver();
        super.onDestroy();
    }

    /**
     * -1 means no layout: onCreate(Bundle, int) then skips both setContentView and
     * adjustScreenByScale, and the remaining hooks still run.
     */
    protected int getLayoutResourceId() {
        return -1;
    }

    protected void onPostSetContentView() {
        // do nothing
    }

    protected void assignSerializableAttributes() {
        // do nothing, allow child class override and assign the serialized fields
    }

    protected void initializeWidgets() {
        // do nothing, allow child class override and initialize the widgets
    }

    protected void applyDefaultValues() {
        // do nothing, allow sub class override and apply default values
    }

    /**
     * Order: framework creation, content view, scaling, then the data and widget hooks. Widget
     * setup comes after setContentView, so findViewById can find views, and after
     * assignSerializableAttributes, so values read from extras are already assigned.
     */
    protected void onCreate(Bundle savedInstanceState, int contentViewId) {
        super.onCreate(savedInstanceState);
        if (contentViewId != -1) {
            setContentView(contentViewId);
        }

        // Scaling only makes sense once a layout has been set, so it uses the same -1 guard.
        if (contentViewId != -1) {
            adjustScreenByScale();
        }

        onPostSetContentView();

        assignSerializableAttributes();

        initializeWidgets();

        applyDefaultValues();
    }

    protected void adjustScreenByScale() {
        // do nothing, allow child class override
    }

    protected void onPostCreate() {
        // do nothing, allow child class override
    }

    /**
     * Runs on the AsyncTask background thread, so overrides must not touch views. The returned
     * code is handed to onPostExecuteLongRunningTaskOnUiThread; the default is 0.
     */
    protected Integer doInBackgroundExecuteLongRunningTask(Object... params) {
        // do nothing, allow sub class override
        return 0;
    }

    /**
     * Receives the background result unboxed to int, so a doInBackground override must return a
     * non-null Integer.
     */
    protected void onPostExecuteLongRunningTaskOnUiThread(int returnCode) {
        // do nothing, allow sub class override
    }

    protected void openGooglePlayDetailsPage(String packageUrl) {
        System.out.println("Opening GooglePlayStore @ market://details?id=" + packageUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setData(Uri.parse("market://details?id=" + packageUrl));
        startActivity(intent);
    }

    protected void changeActivity(Intent intent) {
        startActivity(intent);
    }

    protected void changeActivity(Class<?> clazz) {
        changeActivity(clazz, null);
    }

    protected void changeActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        // A null bundle starts the target with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void changeAndFinishActivity(Intent intent) {
        // The new screen is started before this one finishes, so Back from the new screen does not
        // return here.
        startActivity(intent);
        finish();
    }

    protected void changeAndFinishActivity(Class<?> clazz) {
        changeActivity(clazz);
        finish();
    }

    protected void changeAndFinishActivity(Class<?> clazz, Bundle bundle) {
        changeActivity(clazz, bundle);
        finish();
    }

    protected boolean getExtraBoolean(String key, boolean defaultValue) {
        boolean value = defaultValue;
        // getExtras is null when the starting intent carried no extras; the default is returned in
        // that case.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            value = bundle.getBoolean(key, defaultValue);
        }

        return value;
    }

    protected int getExtraInt(String key) {
        // -1 is the default when the key is absent or there are no extras.
        return getExtraInt(key, -1);
    }

    protected int getExtraInt(String key, int defaultValue) {
        int value = defaultValue;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            value = bundle.getInt(key, defaultValue);
        }

        return value;
    }

    protected String getExtraString(String key) {
        // Returns null when the key is absent.
        return getExtraString(key, null);
    }

    protected String getExtraString(String key, String defaultValue) {
        String value = defaultValue;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            value = bundle.getString(key, defaultValue);
        }

        return value;
    }

    protected String[] getExtraStringArray(String key) {
        return getExtraStringArray(key, null);
    }

    protected String[] getExtraStringArray(String key, String[] defaultValue) {
        String[] value = defaultValue;
        Bundle bundle = getIntent().getExtras();
        // With containsKey checked, a key that is present but holds null or another type yields
        // null from getStringArray, not the default.
        if (bundle != null && bundle.containsKey(key)) {
            value = bundle.getStringArray(key);
        }

        return value;
    }

    protected Object getExtraSerializable(String key) {
        return getExtraSerializable(key, null);
    }

    /**
     * The default is typed String but returned as Object; it is used only when there are no extras
     * or the key is absent.
     */
    protected Object getExtraSerializable(String key, String defaultValue) {
        Bundle bundle = getIntent().getExtras();
        return bundle != null && bundle.containsKey(key) ? bundle.getSerializable(key) : defaultValue;
    }

    /**
     * The save helpers write into this activity's own intent, so later getExtra calls on the same
     * instance read those values back.
     */
    protected void saveExtraBoolean(String key, boolean value) {
        getIntent().putExtra(key, value);
    }

    protected void saveExtraString(String key, String value) {
        getIntent().putExtra(key, value);
    }

    protected void saveExtraStringArray(String key, String[] value) {
        getIntent().putExtra(key, value);
    }

    protected void saveExtraInt(String key, int value) {
        getIntent().putExtra(key, value);
    }

    protected void saveExtraLong(String key, long value) {
        getIntent().putExtra(key, value);
    }

    protected void saveExtraSerializable(String key, Serializable object) {
        getIntent().putExtra(key, object);
    }

    public void setToastMessage(CharSequence message) {
        // LENGTH_LONG is used for every message shown through this helper.
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    protected void navigationItemSelected(int selectedId) {
        // Assumes the id refers to a Button in the current layout; it only sets the selected state
        // and never clears other items.
        Button button = findViewById(selectedId);
        button.setSelected(true);
    }

    /**
     * Uses the selected state, not the checked state. Only RadioButton children are considered.
     * For buttons a, b and c with selectedId b, b is selected and a and c are cleared. If the
     * group is missing, nothing happens.
     */
    protected void navigationItemSelected(int navigationBarViewId, int selectedId) {
        RadioGroup radioGroup = findViewById(navigationBarViewId);
        if (radioGroup != null) {
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                View view = radioGroup.getChildAt(i);
                if (view instanceof RadioButton) {
                    RadioButton radioButton = (RadioButton) view;
                    if (radioButton.getId() == selectedId) {
                        radioButton.setSelected(true);
                    } else {
                        radioButton.setSelected(false);
                    }
                }
            }
        }
    }

    /**
     * The sender is also registered, so this activity finishes along with every other live
     * BaseActivity.
     */
    protected void closeApplication() {
        Intent broadcastIntent = new Intent();
        broadcastIntent.setAction(ACTION_CLOSE_APPLICATION);
        sendBroadcast(broadcastIntent);
    }

    protected void showSimpleAlertDialog(int titleResourceId, int messageResourceId) {
        showSimpleAlertDialog(titleResourceId, messageResourceId, false);
    }

    protected void showSimpleAlertDialog(int titleResourceId, int messageResourceId, boolean shouldCloseApplication) {
        AlertDialog alertDialog = createSimpleAlertDialog(titleResourceId, messageResourceId,
                shouldCloseApplication);
        alertDialog.show();
    }

    protected void showSimpleAlertDialog(String title, String message) {
        showSimpleAlertDialog(title, message, false);
    }

    protected void showSimpleAlertDialog(String title, String message, boolean shouldCloseApplication) {
        AlertDialog alertDialog = createSimpleAlertDialog(title, message, shouldCloseApplication);
        alertDialog.show();
    }

    protected AlertDialog createSimpleAlertDialog(int titleResourceId, int messageResourceId,
                                                  final boolean shouldCloseApplication) {
        return createSimpleAlertDialog(getString(titleResourceId), getString(messageResourceId), shouldCloseApplication);
    }

    protected AlertDialog createSimpleAlertDialog(String title, String message,
                                                  final boolean shouldCloseApplication) {
        // Not cancelable, so Back and outside taps are ignored and the confirm button is the only
        // way out.
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setCancelable(false);
        alertDialog.setTitle(title);
        // A null or empty message is skipped, which leaves a title-only dialog.
        if (Strings.notEmpty(message)) {
            alertDialog.setMessage(message);
        }
        // The confirm button dismisses first, then closes the app if requested, so the dialog is
        // gone before the finish broadcast goes out.
        alertDialog.setButton(getString(R.string.common_confirm), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (shouldCloseApplication) {
                    closeApplication();
                }
            }
        });

        return alertDialog;
    }

    protected AlertDialog createSimpleAlertDialog(int titleResourceId, int messageResourceId,
                                                  final SimpleAlertDialogOnFinishListener simpleAlertDialogOnFinishListener) {
        return createSimpleAlertDialog(getString(titleResourceId), getString(messageResourceId), simpleAlertDialogOnFinishListener);
    }

    protected AlertDialog createSimpleAlertDialog(String title, String message,
                                                  final SimpleAlertDialogOnFinishListener simpleAlertDialogOnFinishListener) {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setCancelable(false);
        alertDialog.setTitle(title);
        // This overload sets the message unconditionally, unlike the boolean overload.
        alertDialog.setMessage(message);
        alertDialog.setButton(getString(R.string.common_confirm), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Called after dismissal on every confirm, so the listener passed in must be
                // non-null.
                simpleAlertDialogOnFinishListener.onFinish();
            }
        });

        return alertDialog;
    }

    protected AlertDialog createAlertDialogWithConfirmAndCancelButton(String title, String message,
                                                                      DialogInterface.OnClickListener confirmButtonOnClickListener) {
        // show() is called inside the builder chain, so the dialog is already visible when
        // returned. The cancel button has no listener and only closes the dialog.
        AlertDialog confirmCancelDialog = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(getString(R.string.common_confirm), confirmButtonOnClickListener)
                .setNegativeButton(getString(R.string.common_cancel), null).show();

        return confirmCancelDialog;
    }

    protected Dialog showTransparentDialog() {
        Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        // Black with alpha 50 out of 255, about 20 percent opacity, gives a dim overlay over the
        // translucent, title-less theme.
        ColorDrawable cd = new ColorDrawable(getResources().getColor(R.color.common_black));
        cd.setAlpha(50);
        dialog.getWindow().setBackgroundDrawable(cd);
        // Not cancelable, so the caller must keep the returned dialog and dismiss it.
        dialog.setCancelable(false);
        if (!dialog.isShowing()) {
            dialog.show();
        }

        return dialog;
    }

    /**
     * Shared by showLoading, showLoadingAndExecuteLongRunningTask and hideLoading; it is created
     * once per activity and reused, so repeated calls never stack several dialogs.
     */
    protected ProgressDialog progressDialog = null;

    public void showLoading() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.common_loading));
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        if (!progressDialog.isShowing()) {
            // The custom layout replaces the dialog's default content after show, so the message
            // set above belongs to the default view and is not part of what appears.
            progressDialog.show();
            progressDialog.setContentView(R.layout.common_progress_dialog);
        }
    }

    protected void showLoadingAndExecuteLongRunningTask(Object... params) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.common_loading));
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
            progressDialog.setContentView(R.layout.common_progress_dialog);
        }

        // A new task is created on each call; the dialog stays up until the task's result has been
        // handled on the UI thread.
        LongRunningTask task = new LongRunningTask();
        task.execute(params);
    }

    protected void hideLoading() {
        if (progressDialog != null) {
            // Dismisses but keeps the instance, so the next showLoading reuses it.
            progressDialog.dismiss();
        }
    }

    /* ****************************************************************************
     * [START] Inner Class/Interfaces
     * *****************************************************************************
     */

    protected class LongRunningTask extends AsyncTask<Object, Void, Integer> {
        @Override
        protected Integer doInBackground(Object... params) {
            // Delegates to the activity hook on the background thread; params are passed through
            // unchanged from showLoadingAndExecuteLongRunningTask.
            return doInBackgroundExecuteLongRunningTask(params);
        }

        @Override
        protected void onPostExecute(final Integer returnCode) {
            super.onPostExecute(returnCode);
            // onPostExecute already runs on the UI thread, where runOnUiThread executes the
            // runnable at once. The result hook therefore finishes before the loading dialog is
            // hidden.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onPostExecuteLongRunningTaskOnUiThread(returnCode);
                    hideLoading();
                }
            });
        }
    }

    /**
     * Starts the target exactly like ChangeActivityOnClickListener, then finishes the activity
     * that owns the listener.
     */
    protected class ChangeFinishActivityOnClickListener extends ChangeActivityOnClickListener {
        public ChangeFinishActivityOnClickListener(Class<?> clazz, Bundle bundle) {
            super(clazz, bundle);
        }

        public ChangeFinishActivityOnClickListener(Class<?> clazz) {
            super(clazz);
        }

        @Override
        public void onClick(View view) {
            super.onClick(view);
            BaseActivity.this.finish();
        }
    }

    /**
     * Class and bundle are fixed at construction, so every click starts the same target with the
     * same bundle object.
     */
    protected class ChangeActivityOnClickListener implements android.view.View.OnClickListener {
        private Class<?> clazz;
        private Bundle bundle;

        public ChangeActivityOnClickListener(Class<?> clazz, Bundle bundle) {
            this.clazz = clazz;
            this.bundle = bundle;
        }

        public ChangeActivityOnClickListener(Class<?> clazz) {
            this(clazz, null);
        }

        @Override
        public void onClick(View view) {
            BaseActivity.this.changeActivity(clazz, bundle);
        }
    }

    /**
     * Called when the confirm button of a simple alert dialog is pressed, after the dialog has
     * been dismissed.
     */
    protected interface SimpleAlertDialogOnFinishListener {
        void onFinish();
    }

    /**
     * The dialog id is needed only by the confirm button, which uses it to tell the activity's
     * managed-dialog tracking that the dialog is gone.
     */
    protected class MessageDialog extends AlertDialog {
        public MessageDialog(int dialogId, int titleResId, int messageResId) {
            super(BaseActivity.this);
            setTitle(titleResId);
            setMessage(getString(messageResId));
            setCancelable(false);
            setButton(getString(R.string.common_confirm), new DismissDialogOnClickListener(dialogId));
        }
    }

    protected class ShowDialogOnClickListener implements android.view.View.OnClickListener {
        private int dialogId;

        public ShowDialogOnClickListener(int dialogId) {
            this.dialogId = dialogId;
        }

        @Override
        public void onClick(View view) {
            // Goes through the activity's managed-dialog mechanism, which looks up the dialog by
            // this id.
            showDialog(dialogId);
        }
    }

    protected class DismissDialogOnClickListener implements DialogInterface.OnClickListener {
        private int dialogId;

        public DismissDialogOnClickListener(int dialogId) {
            this.dialogId = dialogId;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            // dismissDialog throws IllegalArgumentException if no dialog with this id was ever
            // shown through showDialog.
            dismissDialog(dialogId);
        }
    }
}

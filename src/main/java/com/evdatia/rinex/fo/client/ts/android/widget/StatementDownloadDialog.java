/*
 * A dialog shown after a statement file is saved: it shows the saved path and offers to open it as
 * a PDF or to dismiss. The constructor builds the views and then sizes the window to a fraction of
 * the screen width. In download-only mode the open button is hidden and disabled, and opening
 * hands the file URI to a helper and closes the dialog about one second later.
 */
package com.evdatia.rinex.fo.client.ts.android.widget;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdatia.rinex.fo.client.ts.android.activity.hantecfinanceactivity.util.DownloadFileAndDisplayUtil;
import com.evdatia.rinex.fo.client.ts.android.lang.SystemConstants;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.io.File;

public class StatementDownloadDialog extends Dialog {
	
	private Button openDocumentButton;
	private Button dismissButton;
	private TextView downloadCompleteMessage;
	private Context context;
	private String openFilePath;
	private boolean downloadOnlyMode;

	public StatementDownloadDialog(final Context context, final String openFilePath, final boolean downloadOnlyMode) {
		super(context, R.style.custom_dialog_theme);
		this.context = context;
		this.openFilePath = openFilePath;
		this.downloadOnlyMode = downloadOnlyMode;
		setUpUI();
		setUpDialog();
	}
	
	private void setUpUI() {
		this.setContentView(R.layout.statement_download_dialog);
		
		openDocumentButton = (Button) findViewById(R.id.statementDownloadOpenButton);
		dismissButton = (Button) findViewById(R.id.statementDownloadDismissButton);
		downloadCompleteMessage = (TextView)findViewById(R.id.statementDownloadMessage);
		onClickButton();
		
		downloadCompleteMessage.setText(context.getString(R.string.file_saved_as) + "\n\n" + openFilePath);
		
		// Besides hiding the open button, the dismiss button's RIGHT_OF rule is cleared, so it is
		// no longer laid out to the right of another view.
		if (downloadOnlyMode) {
			openDocumentButton.setVisibility(View.INVISIBLE);
			openDocumentButton.setEnabled(false);
			((RelativeLayout.LayoutParams) dismissButton.getLayoutParams()).addRule(RelativeLayout.RIGHT_OF, 0);
		}
	}
	
	private void setUpDialog() {
		// The back key cancels the dialog, but a touch outside does not.
		this.setCancelable(true);
		this.setCanceledOnTouchOutside(false);
		
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();
		
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
		// Copying the current window attributes first keeps every other window setting; only the
		// width is replaced by the display width times DIALOG_WIDTH_RATIO.
		lp.copyFrom(this.getWindow().getAttributes());
		lp.width = (int) (display.getWidth() * SystemConstants.DIALOG_WIDTH_RATIO);
		this.getWindow().setAttributes(lp);
	}
	
	private void onClickButton() {
		openDocumentButton.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				Uri myUri = Uri.fromFile(new File(openFilePath));
				DownloadFileAndDisplayUtil.openDownloadedAttachment(v.getContext(), myUri, "application/pdf");
				// With interval equal to duration, the tick does nothing and onFinish dismisses
				// the dialog one second after the open request.
				new CountDownTimer(1000L, 1000L)
				{
					public void onTick(long millisUntilFinished) {}
					public void onFinish() { dismiss(); }
				}.start();
			}
			
		});
		
		dismissButton.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				dismiss();
			}
			
		});
	}
	
	private void debugPrint(String toPrint) {
		System.out.println("debugtext: " + toPrint);
	}
}

/*
 * Shows the app version and opens contact links read from app configuration: Instagram and website
 * through touch listeners, and bug email and support phone through click handlers wired by the
 * generated view binding. Each action looks up a config value by key and does nothing when that
 * value is empty. Exceptions from building or starting the intent, such as no app being able to
 * handle it, are caught and printed.
 */
package ir.draritra.sadadMerchant.screens.AboutUs;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import ir.draritra.sadadMerchant.PulseApplication;
import ir.draritra.sadadMerchant.R;
import ir.draritra.sadadMerchant.base.ToolbarActivity;
import ir.draritra.sadadMerchant.utils.AppVersion;
import ir.draritra.sadadMerchant.utils.LogUtils;

import libs.mjn.scaletouchlistener.ScaleTouchListener;

public class AboutUsActivity extends ToolbarActivity<AboutUsPresenter> implements AboutUsView
{
	/**
	 * Filled by ButterKnife.bind in onCreate; it is null before that call.
	 */
	TextView tv_version;

	/**
	 * ScaleTouchListener is given as a touch listener, and its onClick override runs the action
	 * for each image.
	 */
	private void setupLinkListeners()
	{
		findViewById(R.id.imageViewInstagram).setOnTouchListener(new ScaleTouchListener()
		{
			@Override
			public void onClick(View v)
			{
				String url = PulseApplication.getAppHelper().getConfigValue("instagram");
				if (!TextUtils.isEmpty(url))
				{
					try
					{
						Intent browserIntent = new Intent(Intent.ACTION_VIEW);
						browserIntent.setData(Uri.parse(url));
						startActivity(browserIntent);
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
				}
			}
		});

		findViewById(R.id.imageViewWeblog).setOnTouchListener(new ScaleTouchListener()
		{
			@Override
			public void onClick(View v)
			{
				String url = PulseApplication.getAppHelper().getConfigValue("website");
				if (!TextUtils.isEmpty(url))
				{
					try
					{
						Intent browserIntent = new Intent(Intent.ACTION_VIEW);
						browserIntent.setData(Uri.parse(url));
						startActivity(browserIntent);
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
				}
			}
		});
	}

	/**
	 * Uri.fromParts builds the mailto URI from the raw address and lets the user pick an email app
	 * through a chooser, with the subject prefilled.
	 */
	public void onClick_Bug(View view)
	{
		String email = PulseApplication.getAppHelper().getConfigValue("reportbugemail");

		if (!TextUtils.isEmpty(email))
		{
			try
			{
				Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null));
				emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.str_issue));
				startActivity(Intent.createChooser(emailIntent, getString(R.string.str_send_email)));
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}

	}

	/**
	 * ACTION_DIAL opens the dialer with the number filled in but does not place the call.
	 */
	public void onClick_Support(View view)
	{
		String tel = PulseApplication.getAppHelper().getConfigValue("supporttel");

		if (!TextUtils.isEmpty(tel))
		{
			try
			{
				Intent intent = new Intent(Intent.ACTION_DIAL);
				intent.setData(Uri.parse("tel:" + tel));
				startActivity(intent);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * setContentView must come before ButterKnife.bind, because the binding looks up views in the
	 * content. tv_version is used only after bind. Any Exception or Error is printed and the
	 * activity stays open.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		try
		{
			LogUtils.log(CLASS_TAG + " -> onCreate()");
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_about_us);
			ButterKnife.bind(this);

			setToolbarTitle(getString(R.string.str_pulse_club_about_us));
			onPresenterAttached(new AboutUsPresenterImpl(this));
			showToolbarShadow(true);

			// The format gives a leading space, then the version label joined directly to the
			// version name.
			tv_version.setText(String.format(" %s%s", getString(R.string.str_version), AppVersion.getVersionName(this)));
			setupLinkListeners();
		}
		catch (Exception | Error e)
		{
			e.printStackTrace();
		}
	}

}

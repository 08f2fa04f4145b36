/*
 * A presenter that only attaches the given view when it is constructed and adds no behaviour of
 * its own.
 */
package ir.draritra.sadadMerchant.screens.AboutUs;

import ir.draritra.sadadMerchant.base.BasePresenter;

public class AboutUsPresenterImpl extends BasePresenter<AboutUsView> implements AboutUsPresenter
{
	/**
	 * attachView is inherited from BasePresenter and links the view at construction.
	 */
	public AboutUsPresenterImpl(AboutUsView v)
	{
		this.attachView(v);
	}
}

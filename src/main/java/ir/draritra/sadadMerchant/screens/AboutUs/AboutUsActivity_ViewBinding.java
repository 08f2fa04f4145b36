/*
 * Binds AboutUsActivity's views: it sets the tv_version field and attaches click listeners to the
 * support and bug buttons that forward to the activity's handlers. unbind clears the field and
 * listeners and may run only once per binding.
 */
package ir.draritra.sadadMerchant.screens.AboutUs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.draritra.sadadMerchant.R;

public class AboutUsActivity_ViewBinding implements Unbinder
{
	private AboutUsActivity target;

	/**
	 * Uses the window's decor view as the root that all views are searched under.
	 */
	public AboutUsActivity_ViewBinding(AboutUsActivity target)
	{
		this(target, target.getWindow().getDecorView());
	}

	public AboutUsActivity_ViewBinding(final AboutUsActivity target, View source)
	{
		this.target = target;

		// findRequiredViewAsType throws if the id is absent or of another type; the quoted text
		// names the field in that error.
		target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
		View view;
		view = Utils.findRequiredView(source, R.id.btn_support, "method 'onClick_Support'");
		supportButton = view;
		// ButterKnife's debouncing listener drops clicks that arrive in quick succession, so the
		// handler runs once per tap.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onClick_Support(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_bug, "method 'onClick_Bug'");
		bugButton = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onClick_Bug(p0);
			}
		});
	}

	/**
	 * Nulling target marks the binding as cleared, so a second call throws IllegalStateException.
	 */
	@Override
	public void unbind()
	{
		AboutUsActivity target = this.target;
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;
		target.tv_version = null;
		supportButton.setOnClickListener(null);
		supportButton = null;
		bugButton.setOnClickListener(null);
		bugButton = null;

	}

	/**
	 * Kept so unbind can detach the listeners it attached.
	 */
	private View supportButton;
	private View bugButton;
}

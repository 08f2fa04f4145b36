package ir.draritra.sadadMerchant.utils;

import android.app.Activity;
import android.view.View;

import co.mobiwise.materialintro.d.b_2;

import ir.draritra.sadadMerchant.R;

public class IntroBuilder {

    public static co.mobiwise.materialintro.g.a_2.g buildIntro(Activity activity,View view,String msg,FocusShape shape,String buttonText){
        co.mobiwise.materialintro.g.a_2.g in = new co.mobiwise.materialintro.g.a_2.g(activity);
        in.a(co.mobiwise.materialintro.d.c_2.CENTER);
        in.a(b_2.ALL);

        in.c(false);
        in.e(false);
        in.b(true);
        in.a(true);

        in.a(buttonText);
        in.d(false);
        in.a(activity.getResources().getColor(R.color.INTRO_MASK));
        in.a((CharSequence) msg);
        in.a(view);

        // A null shape skips this call, so the shape the builder already holds is kept.
        if (shape == FocusShape.CIRCLE)
            in.a(co.mobiwise.materialintro.d.f_2.CIRCLE);
        else if(shape == FocusShape.RECTANGLE)
            in.a(co.mobiwise.materialintro.d.f_2.RECTANGLE);

        return in;
    }

    public enum FocusShape{
        CIRCLE,RECTANGLE
    }
}

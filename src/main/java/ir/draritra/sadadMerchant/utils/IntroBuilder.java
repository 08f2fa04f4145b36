/*
 * Returns a partly configured MaterialIntroView.Builder that puts a colored mask over the activity
 * and highlights one target view with a message. The caller still has to build and show the intro.
 */
package ir.draritra.sadadMerchant.utils;

import android.app.Activity;
import android.view.View;

import co.mobiwise.materialintro.shape.Focus;

import ir.draritra.sadadMerchant.R;

public class IntroBuilder {

    public static co.mobiwise.materialintro.view.MaterialIntroView.Builder buildIntro(Activity activity,View view,String msg,FocusShape shape,String buttonText){
        co.mobiwise.materialintro.view.MaterialIntroView.Builder in = new co.mobiwise.materialintro.view.MaterialIntroView.Builder(activity);
        in.setFocusGravity(co.mobiwise.materialintro.shape.FocusGravity.CENTER);
        in.setFocusType(Focus.ALL);

        in.enableDotAnimation(false);
        in.performClick(false);
        in.dismissOnTouch(true);
        in.enableFadeAnimation(true);

        // buttonText is only used as the usage id here and is not shown. Two intros given the same
        // buttonText get the same id.
        in.setUsageId(buttonText);
        in.enableIcon(false);
        in.setMaskColor(activity.getResources().getColor(R.color.INTRO_MASK));
        in.setInfoText((CharSequence) msg);
        in.setTarget(view);

        // A null shape matches neither branch, so no shape is set and the builder keeps its
        // default.
        if (shape == FocusShape.CIRCLE)
            in.setShape(co.mobiwise.materialintro.shape.ShapeType.CIRCLE);
        else if(shape == FocusShape.RECTANGLE)
            in.setShape(co.mobiwise.materialintro.shape.ShapeType.RECTANGLE);

        return in;
    }

    public enum FocusShape{
        CIRCLE,RECTANGLE
    }
}

/*
 * A Handler that reruns the integrity check every ten seconds once scheduleCheck is first called,
 * rescheduling itself only while the check passes and otherwise showing the alert and exiting.
 */
package ir.draritra.sadadMerchant.utils.security.watchdog;

import android.os.Handler;

import ir.draritra.sadadMerchant.PulseApplication;
import ir.draritra.sadadMerchant.utils.security.IntegrityGuard;

public class PeriodicIntegrityCheck extends Handler{

    /**
     * Delay in milliseconds between checks.
     */
    public static final int FREQUENCY = 10000;

    private Runnable checkRunnable;

    public PeriodicIntegrityCheck(){
        // The no-argument Handler constructor binds to the calling thread's Looper, so construct
        // this on a thread that has one.
        super();
        initCheckRunnable();
    }

    private void initCheckRunnable(){
        checkRunnable = new Runnable() {
            @Override
            public void run() {
                if(PulseApplication.getInstance() != null){
                    String integrityError = IntegrityGuard.getIntegrityError();
                    if(integrityError != null){
                        IntegrityGuard.showAlertAndExit(integrityError);
                    } else {
                        scheduleCheck();
                    }
                }
            }
        };
    }

    public void scheduleCheck(){
        if(PulseApplication.getInstance() != null){
            // Clearing pending callbacks first keeps at most one check queued, even when
            // scheduleCheck is called repeatedly.
            removeCallbacksAndMessages(null);
            postDelayed(checkRunnable, FREQUENCY);
        }
    }
}

/*
 * Sends each app event to one of two analytics SDKs. The install, open and register events go to
 * Tapstream as named Event objects, and every trackMetrix method sends a fixed event token to
 * Metrix. Each call is wrapped in its own try block that discards any exception, so an exception
 * from either SDK never reaches the caller.
 */
package ir.draritra.sadadMerchant.tracker;

import com.tapstream.sdk.Event;
import com.tapstream.sdk.Tapstream;

import ir.metrix.sdk.Metrix;

public class MetrixTapstreamTracker implements TrackerEvents
{

    @Override
    public void sendUniqueInstall()
    {
        try {
            // Unlike the open and register events, this one passes true as the Event's second
            // argument.
            Event event = new Event("Pulse_unique_install", true);
            Tapstream.getInstance().fireEvent(event);
        }catch (Exception e){}
    }

    @Override
    public void trackMetrixMainOpen()
    {
        try {
            // Metrix events are identified by short fixed tokens, and each method sends only its
            // own token.
            Metrix.getInstance().newEvent("rtpvu");
        }catch (Exception e){}
    }

    @Override
    public void trackMetrixEventC()
    {
        try {
            Metrix.getInstance().newEvent("yiudq");
        }catch (Exception e){}
    }

    @Override
    public void sendTotalOpen()
    {
        try {
            // Follows the same Tapstream path as the install event but passes false as the second
            // argument.
            Event event = new Event("Pulse_total_open", false);
            Tapstream.getInstance().fireEvent(event);
        }catch (Exception e){}
    }

    @Override
    public void trackMetrixEventE()
    {
        try {
            Metrix.getInstance().newEvent("dfzmy");
        }catch (Exception e){}
    }
    @Override
    public void trackMetrixConflictSent()
    {
        try {
            Metrix.getInstance().newEvent("qrzig");
        }catch (Exception e){}
    }

    @Override
    public void trackMetrixRollSent()
    {
        try {
            Metrix.getInstance().newEvent("shxzw");
        }catch (Exception e){}
    }
    @Override
    public void trackMetrixEventH()
    {
        try {
            Metrix.getInstance().newEvent("kircg");
        }catch (Exception e){}
    }
    @Override
    public void trackMetrixEventI()
    {
        try {
            Metrix.getInstance().newEvent("knxmw");
        }catch (Exception e){}
    }
    @Override
    public void trackMetrixEventJ()
    {
        try {
            Metrix.getInstance().newEvent("cmfmu");
        }catch (Exception e){}
    }
    @Override
    public void trackMetrixEventK()
    {
        try {
            Metrix.getInstance().newEvent("vxuou");
        }catch (Exception e){}
    }
    @Override
    public void sendRegister()
    {
        try {
            // Same Tapstream path as the open event, differing only in the event name.
            Event event = new Event("Pulse_register", false);
            Tapstream.getInstance().fireEvent(event);
        }catch (Exception e){}
    }
    @Override
    public void trackMetrixEventM()
    {
        try {
            Metrix.getInstance().newEvent("etejv");
        }catch (Exception e){}
    }

}

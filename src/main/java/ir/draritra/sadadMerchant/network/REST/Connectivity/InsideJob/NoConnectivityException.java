/*
 * An IOException type that carries no message or extra data.
 */
package ir.draritra.sadadMerchant.network.REST.Connectivity.InsideJob;

import java.io.IOException;

public class NoConnectivityException extends IOException {
}

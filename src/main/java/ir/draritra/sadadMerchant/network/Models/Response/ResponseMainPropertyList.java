/*
 * Declares an empty class with no fields or methods, so it maps no JSON keys.
 */
package ir.draritra.sadadMerchant.network.Models.Response;

public class ResponseMainPropertyList {

}

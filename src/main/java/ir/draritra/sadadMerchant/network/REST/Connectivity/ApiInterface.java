/*
 * Declares every server endpoint as a Retrofit method. Each returns a Call that sends nothing
 * until it is executed or enqueued, and a Call runs once, so a retry needs a clone or a new call.
 * The endpoints fall into session setup, profile and reports, messages, cheque reminders, support
 * and terminal requests, address and property lookups, and wallet queries. The path string, not
 * the Java method name, picks the server route, so renaming a method leaves the route unchanged.
 */
package ir.draritra.sadadMerchant.network.REST.Connectivity;

import ir.draritra.sadadMerchant.network.Models.Request.RequestConfig;
import ir.draritra.sadadMerchant.network.Models.Request.RequestDeleteReminder;
import ir.draritra.sadadMerchant.network.Models.Request.RequestGetAddressByMerchantId;
import ir.draritra.sadadMerchant.network.Models.Request.RequestGetAllMerchants;
import ir.draritra.sadadMerchant.network.Models.Request.RequestGetChartData;
import ir.draritra.sadadMerchant.network.Models.Request.RequestGetCity;
import ir.draritra.sadadMerchant.network.Models.Request.RequestGetEnamadStatus;
import ir.draritra.sadadMerchant.network.Models.Request.RequestGetFilteredReminders;
import ir.draritra.sadadMerchant.network.Models.Request.RequestGetIbansByMerchant;
import ir.draritra.sadadMerchant.network.Models.Request.RequestGetMainPropertyByMainId;
import ir.draritra.sadadMerchant.network.Models.Request.RequestGetMainPropertyList;
import ir.draritra.sadadMerchant.network.Models.Request.RequestGetMessages;
import ir.draritra.sadadMerchant.network.Models.Request.RequestGetOrganizationEnamad;
import ir.draritra.sadadMerchant.network.Models.Request.RequestGetPastReminders;
import ir.draritra.sadadMerchant.network.Models.Request.RequestGetPlatforms;
import ir.draritra.sadadMerchant.network.Models.Request.RequestGetProfile;
import ir.draritra.sadadMerchant.network.Models.Request.RequestGetProvince;
import ir.draritra.sadadMerchant.network.Models.Request.RequestGetRegionByCityId;
import ir.draritra.sadadMerchant.network.Models.Request.RequestGetReminders;
import ir.draritra.sadadMerchant.network.Models.Request.RequestGetSupportItems;
import ir.draritra.sadadMerchant.network.Models.Request.RequestGetTransactions;
import ir.draritra.sadadMerchant.network.Models.Request.RequestGetTransactionsFilterValues;
import ir.draritra.sadadMerchant.network.Models.Request.RequestGetWalletPocket;
import ir.draritra.sadadMerchant.network.Models.Request.RequestGetWalletReport;
import ir.draritra.sadadMerchant.network.Models.Request.RequestLogin;
import ir.draritra.sadadMerchant.network.Models.Request.RequestNewConflict;
import ir.draritra.sadadMerchant.network.Models.Request.RequestNewRoll;
import ir.draritra.sadadMerchant.network.Models.Request.RequestNewSupport;
import ir.draritra.sadadMerchant.network.Models.Request.RequestNewTerminalIpg;
import ir.draritra.sadadMerchant.network.Models.Request.RequestResendActivationCode;
import ir.draritra.sadadMerchant.network.Models.Request.RequestSetFirebaseToken;
import ir.draritra.sadadMerchant.network.Models.Request.RequestSetMessageStatus;
import ir.draritra.sadadMerchant.network.Models.Request.RequestSetTrackAsDone;
import ir.draritra.sadadMerchant.network.Models.Request.RequestTrackTerminalSituation;
import ir.draritra.sadadMerchant.network.Models.Request.RequestValidate;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseBase;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseChartDataWrapper;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetAddressByMerchantId;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetAllIbansByMerchant;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetAllMerchants;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetAllReminders;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetCity;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetConfigs;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetEnamadStatusList;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetMainPropertyList;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetOrganizationEnamad;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetPlatforms;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetProfile;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetProvince;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetRegionByCityId;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetSupportItems;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetTransactions;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetTransactionsFilterValues;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetWalletPockets;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetWalletReport;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseLogin;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseMessages;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseNewConflict;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseNewReminder;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseNewRoll;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseNewSupport;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseNewTerminal;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseReminderDelete;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseTrackTerminalSituation;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseValidate;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The server's REST calls. Each posts its request as the JSON body to a path relative to
 * AppModule.BASE_URL, so the base URL must end in "/".
 */
public interface ApiInterface {
    @POST("config")
    Call<ResponseGetConfigs> config(@Body RequestConfig request);

    /**
     * Login and refreshToken share RequestLogin and ResponseLogin, and only the path differs, so
     * the server tells them apart by route alone.
     */
    @POST("login")
    Call<ResponseLogin> login(@Body RequestLogin request);

    /**
     * RequestValidate always carries membership id 0. ResponseValidate returns the access token
     * and membership id, which IntroPresenter stores before it marks the app activated.
     */
    @POST("validate")
    Call<ResponseValidate> validate(@Body RequestValidate request);

    /**
     * Answers with a bare ResponseBase, as setFirebaseToken, setMessageStatus and setTrackAsDone
     * also do, so success is read from the base fields alone.
     */
    @POST("resendActivationCode")
    Call<ResponseBase> resendActivationCode(@Body RequestResendActivationCode request);

    /**
     * Takes a full RequestLogin body rather than a token as its argument.
     */
    @POST("refreshToken")
    Call<ResponseLogin> refreshToken(@Body RequestLogin request);

    /**
     * RequestGetProfile carries nothing but the membership id.
     */
    @POST("getProfile")
    Call<ResponseGetProfile> getProfile(@Body RequestGetProfile request);

    @POST("setFirebaseToken")
    Call<ResponseBase> setFirebaseToken(@Body RequestSetFirebaseToken request);

    @POST("getAllMerchants")
    Call<ResponseGetAllMerchants> getAllMerchants(@Body RequestGetAllMerchants request);

    /**
     * DailyChartCallback consumes this response type and hands the wrapper whole to the view's
     * updateChartData.
     */
    @POST("getChartData")
    Call<ResponseChartDataWrapper> getChartData(@Body RequestGetChartData request);

    @POST("getMessages")
    Call<ResponseMessages> getMessages(@Body RequestGetMessages request);

    @POST("setMessageStatus")
    Call<ResponseBase> setMessageStatus(@Body RequestSetMessageStatus request);

    /**
     * getReminders, getFilteredReminders and getPastReminders all answer with
     * ResponseGetAllReminders, so one list handler can serve the three queries.
     */
    @POST("getReminders")
    Call<ResponseGetAllReminders> getReminders(@Body RequestGetReminders request);

    @POST("getFilteredReminders")
    Call<ResponseGetAllReminders> getFilteredReminders(@Body RequestGetFilteredReminders request);

    @POST("getPastReminders")
    Call<ResponseGetAllReminders> getPastReminders(@Body RequestGetPastReminders request);

    /**
     * The argument here is the RequestGetReminders class from the Response package. It is not the
     * imported Request-package class of the same name that getReminders uses, so it must stay
     * fully qualified.
     */
    @POST("createReminder")
    Call<ResponseNewReminder> createReminder(@Body ir.draritra.sadadMerchant.network.Models.Response.RequestGetReminders request);

    /**
     * Update posts the same body type as create and returns the same ResponseNewReminder; only the
     * route differs.
     */
    @POST("updateReminder")
    Call<ResponseNewReminder> updateReminder(@Body ir.draritra.sadadMerchant.network.Models.Response.RequestGetReminders request);

    /**
     * Answers with its own ResponseReminderDelete, not the ResponseNewReminder that create and
     * update return.
     */
    @POST("deleteReminder")
    Call<ResponseReminderDelete> deleteReminder(@Body RequestDeleteReminder request);

    /**
     * getTransactions and getTransactionsFilterValues each take their own request type, so filter
     * values are fetched apart from the list.
     */
    @POST("getTransactions")
    Call<ResponseGetTransactions> getTransactions(@Body RequestGetTransactions request);

    @POST("getTransactionsFilterValues")
    Call<ResponseGetTransactionsFilterValues> getTransactionsFilterValues(@Body RequestGetTransactionsFilterValues request);

    @POST("requestNewConflict")
    Call<ResponseNewConflict> requestNewConflict(@Body RequestNewConflict request);

    @POST("requestNewRoll")
    Call<ResponseNewRoll> requestNewRoll(@Body RequestNewRoll request);

    @POST("requestNewSupport")
    Call<ResponseNewSupport> requestNewSupport(@Body RequestNewSupport request);

    @POST("getSupportItems")
    Call<ResponseGetSupportItems> getSupportItems(@Body RequestGetSupportItems request);

    /**
     * The route name is generic, but the only body type it accepts is RequestNewTerminalIpg.
     */
    @POST("requestNewTerminal")
    Call<ResponseNewTerminal> requestNewTerminal(@Body RequestNewTerminalIpg request);

    /**
     * Looks up a terminal request by the text trace number that RequestTrackTerminalSituation
     * sends under "TraceNo".
     */
    @POST("getTrackTerminalRequestSituation")
    Call<ResponseTrackTerminalSituation> getTrackTerminalRequestSituation(@Body RequestTrackTerminalSituation request);

    @POST("setTrackAsDone")
    Call<ResponseBase> setTrackAsDone(@Body RequestSetTrackAsDone request);

    /**
     * The address lookups nest, and each lower level takes its parent's id: a text ProvinceId for
     * cities and an int CityPk for regions.
     */
    @POST("getProvince")
    Call<ResponseGetProvince> getProvince(@Body RequestGetProvince request);

    @POST("getCity")
    Call<ResponseGetCity> getCity(@Body RequestGetCity request);

    /**
     * The route is getRegionByCity while the request and response types end in ById; the path
     * string must stay exactly as the server expects.
     */
    @POST("getRegionByCity")
    Call<ResponseGetRegionByCityId> getRegionByCity(@Body RequestGetRegionByCityId request);

    /**
     * getMainProperty and getPropertiesByMainId return the same ResponseGetMainPropertyList, so
     * the top level and a child level parse alike; the child call names its parent by the int
     * MainPropertyPk.
     */
    @POST("getMainProperty")
    Call<ResponseGetMainPropertyList> getMainProperty(@Body RequestGetMainPropertyList request);

    @POST("getPropertiesByMainId")
    Call<ResponseGetMainPropertyList> getPropertiesByMainId(@Body RequestGetMainPropertyByMainId request);

    /**
     * Returns the IBANs held for a merchant, the same kind of value that MerchantContractIban
     * sends under "Iban".
     */
    @POST("getIbansByMerchant")
    Call<ResponseGetAllIbansByMerchant> getIbansByMerchant(@Body RequestGetIbansByMerchant request);

    /**
     * The route name speaks of terminal addresses, but the request is keyed by merchant, as
     * RequestGetAddressByMerchantId says.
     */
    @POST("getTerminalAllAddress")
    Call<ResponseGetAddressByMerchantId> getTerminalAllAddress(@Body RequestGetAddressByMerchantId request);

    /**
     * Two e-namad routes follow, one for the status list and one for the issuing organisations,
     * each with its own request type.
     */
    @POST("getEnamadStatus")
    Call<ResponseGetEnamadStatusList> getEnamadStatus(@Body RequestGetEnamadStatus request);

    @POST("getOrganizationEnamad")
    Call<ResponseGetOrganizationEnamad> getOrganizationEnamad(@Body RequestGetOrganizationEnamad request);

    @POST("getPlatforms")
    Call<ResponseGetPlatforms> getPlatforms(@Body RequestGetPlatforms request);

    /**
     * The pocket and report routes take separate request types, so a report query cannot be sent
     * to the pocket route by type mistake.
     */
    @POST("getWalletPockets")
    Call<ResponseGetWalletPockets> getWalletPockets(@Body RequestGetWalletPocket request);

    @POST("getWalletReport")
    Call<ResponseGetWalletReport> getWalletReport(@Body RequestGetWalletReport request);
}

/*
 * Drives the new-terminal request screen. It fetches several lookup lists (cities, provinces,
 * platforms, statuses, organizations, device types and their features, accounts by merchant,
 * addresses, regions and filter values) and hands each result to a matching show method on the
 * attached view, then submits the filled-in request. Every method follows one pattern: build a
 * request carrying the membership id from RepositoryBaseInfo, wrap it in a BaseTask, attach a
 * ResponseCallback, and pass the task to addSubscription. Each error handler shows a failure with
 * a Runnable that calls the same method again with the same arguments, so a retry builds a fresh
 * task and callback instead of reusing the old one. Only loadFilterValues, loadIbans and
 * sendRequest toggle the loading indicator. A successful submission is stored through
 * RepositoryTracks before the tracking number is shown.
 */
package ir.draritra.sadadMerchant.screens.RequestNewMPos;

import android.app.Activity;
import ir.draritra.sadadMerchant.base.BasePresenter;
import ir.draritra.sadadMerchant.data.remote.callback.ResponseCallback;
import ir.draritra.sadadMerchant.network.calls.BaseTask;
import ir.draritra.sadadMerchant.network.calls.GetAddressTask;
import ir.draritra.sadadMerchant.network.calls.GetCityTask;
import ir.draritra.sadadMerchant.network.calls.GetEnamadStatusCall;
import ir.draritra.sadadMerchant.network.calls.GetIbansByMerchantCall;
import ir.draritra.sadadMerchant.network.calls.GetMainPropertyCall;
import ir.draritra.sadadMerchant.network.calls.GetOrganizationEnamadCall;
import ir.draritra.sadadMerchant.network.calls.GetPlatformsCall;
import ir.draritra.sadadMerchant.network.calls.GetPropertiesByMainIdCall;
import ir.draritra.sadadMerchant.network.calls.GetProvinceCall;
import ir.draritra.sadadMerchant.network.calls.GetRegionByCityCall;
import ir.draritra.sadadMerchant.network.calls.GetTransactionsFilterValuesCall;
import ir.draritra.sadadMerchant.network.calls.NewTerminalTask;
import ir.draritra.sadadMerchant.network.Models.Request.RequestGetAddressByMerchantId;
import ir.draritra.sadadMerchant.network.Models.Request.RequestGetCity;
import ir.draritra.sadadMerchant.network.Models.Request.RequestGetEnamadStatus;
import ir.draritra.sadadMerchant.network.Models.Request.RequestGetIbansByMerchant;
import ir.draritra.sadadMerchant.network.Models.Request.RequestGetMainPropertyByMainId;
import ir.draritra.sadadMerchant.network.Models.Request.RequestGetMainPropertyList;
import ir.draritra.sadadMerchant.network.Models.Request.RequestGetOrganizationEnamad;
import ir.draritra.sadadMerchant.network.Models.Request.RequestGetPlatforms;
import ir.draritra.sadadMerchant.network.Models.Request.RequestGetProvince;
import ir.draritra.sadadMerchant.network.Models.Request.RequestGetRegionByCityId;
import ir.draritra.sadadMerchant.network.Models.Request.RequestGetTransactionsFilterValues;
import ir.draritra.sadadMerchant.network.Models.Request.RequestNewTerminalIpg;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetAddressByMerchantId;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetAllIbansByMerchant;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetCity;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetEnamadStatusList;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetMainPropertyList;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetOrganizationEnamad;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetPlatforms;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetProvince;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetRegionByCityId;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetTransactionsFilterValues;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseNewTerminal;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseTrackTerminal;
import ir.draritra.sadadMerchant.repository.RepositoryBaseInfo;
import ir.draritra.sadadMerchant.repository.RepositoryTracks;
import ir.draritra.sadadMerchant.utils.PersianDateUtils;

/**
 * Presenter typed on RequestNewMPosDataView that implements RequestNewMPosView, whose methods are
 * the load and send calls below. It declares no fields, so the only per-call state is the
 * arguments that each anonymous callback and retry Runnable capture.
 */
public class RequestNewMPosPresenter extends BasePresenter<RequestNewMPosDataView> implements RequestNewMPosView {


    /**
     * The view is attached at construction, before any load method can run, because every callback
     * below reaches the screen only through getView().
     */
    public RequestNewMPosPresenter(RequestNewMPosDataView view) {
        attachView(view);
    }


    /**
     * Builds the success text by inserting the tracking number between a fixed prefix and a fixed
     * suffix, so a result of 4521 appears once, in the middle of the sentence. A null result is
     * concatenated as the text null rather than throwing. Both success branches of sendRequest use
     * it, so the wording stays the same whether or not saving the track record succeeded.
     */
    final String buildRegisteredMessage(String trackingNumber) {
        return "درخواست پایانه با شماره پیگیری " + trackingNumber + " ثبت گردید";
    }


    /**
     * Fetches the cities for the given id, passed after the membership id, and sends the list to
     * showCities. Unlike loadIbans, it shows no loading indicator, so the screen gives no busy
     * state while this runs.
     */
    @Override
    public void loadCities(String id) {
        // The membership id is read when the request is built, so a retry started from the failure
        // dialog reads it again instead of reusing an earlier value.
        BaseTask<ResponseGetCity> task = new GetCityTask(new RequestGetCity(RepositoryBaseInfo.getMembershipId(), id));
        task.setCallback(new ResponseCallback<ResponseGetCity>() {
            @Override
            public void onNetworkError(String message) {
                // The Runnable captures id, so a retry repeats the lookup for the same parent
                // entry. The server, validation and general failure handlers below do the same,
                // and only the message differs among them.
                getView().showFailure(message, true, null, new Runnable() {
                    @Override
                    public void run() {
                        loadCities(id);
                    }
                }, null);
            }

            @Override
            public void onServerError(String message) {
                getView().showFailure(message, true, null, new Runnable() {
                    @Override
                    public void run() {
                        loadCities(id);
                    }
                }, null);
            }

            @Override
            public void onValidationError(String message) {
                getView().showFailure(message, true, null, new Runnable() {
                    @Override
                    public void run() {
                        loadCities(id);
                    }
                }, null);
            }

            @Override
            public void onSuccess(ResponseGetCity response) {
                // A throw from getData or showCities is only printed here. On this path no failure
                // dialog and no retry are offered, so the list simply stays unfilled.
                try {
                    getView().showCities(response.getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                getView().showFailure(errorMessage, true, null, new Runnable() {
                    @Override
                    public void run() {
                        loadCities(id);
                    }
                }, null);
            }
        });
        // The callback is set before the task goes to addSubscription, so the task already carries
        // all five handlers when it is passed on.
        addSubscription(task);

    }


    @Override
    public void loadFilterValues() {
        // The indicator is turned on before the task is built. Each of the four error handlers
        // turns it off before showing the failure, so the indicator is not left running behind the
        // dialog.
        getView().showLoading(true);
        BaseTask<ResponseGetTransactionsFilterValues> filterValuesCall = new GetTransactionsFilterValuesCall(new RequestGetTransactionsFilterValues(RepositoryBaseInfo.getMembershipId()));
        filterValuesCall.setCallback(new ResponseCallback<ResponseGetTransactionsFilterValues>() {
            @Override
            public void onNetworkError(String message) {
                // Hiding first and then showing the failure is the same order used in loadIbans
                // and sendRequest. A retry calls loadFilterValues again, which turns the indicator
                // back on.
                getView().showLoading(false);
                getView().showFailure(message, true, null, new Runnable() {
                    @Override
                    public void run() {
                        loadFilterValues();
                    }
                }, null);
            }

            @Override
            public void onServerError(String message) {
                getView().showLoading(false);
                getView().showFailure(message, true, null, new Runnable() {
                    @Override
                    public void run() {
                        loadFilterValues();

                    }
                }, null);

            }

            @Override
            public void onValidationError(String message) {
                getView().showLoading(false);
                getView().showFailure(message, true, null, new Runnable() {
                    @Override
                    public void run() {
                        loadFilterValues();

                    }
                }, null);

            }

            @Override
            public void onSuccess(ResponseGetTransactionsFilterValues response) {
                try {
                    // The whole response object is passed, not just its data list, so the view
                    // reads the filter values from it directly. The indicator is hidden only after
                    // the view has received them.
                    getView().showFilterValues(response);
                    getView().showLoading(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                getView().showLoading(false);
                getView().showFailure(errorMessage, true, null, new Runnable() {
                    @Override
                    public void run() {
                        loadFilterValues();

                    }
                }, null);
            }
        });
        addSubscription(filterValuesCall);
    }


    /**
     * Loads the province list into showProvinces. The call takes no arguments, and the request
     * always carries the fixed string "IR" next to the membership id.
     */
    @Override
    public void loadProvinces() {
        // Because the second value is a literal and not a parameter, every call and every retry
        // asks for the same province set.
        BaseTask<ResponseGetProvince> task = new GetProvinceCall(new RequestGetProvince(RepositoryBaseInfo.getMembershipId(), "IR"));
        task.setCallback(new ResponseCallback<ResponseGetProvince>() {
            @Override
            public void onNetworkError(String message) {
                getView().showFailure(message, true, null, new Runnable() {
                    @Override
                    public void run() {
                        loadProvinces();
                    }
                }, null);
            }

            @Override
            public void onServerError(String message) {
                getView().showFailure(message, true, null, new Runnable() {
                    @Override
                    public void run() {
                        loadProvinces();
                    }
                }, null);
            }

            @Override
            public void onValidationError(String message) {
                getView().showFailure(message, true, null, new Runnable() {
                    @Override
                    public void run() {
                        loadProvinces();
                    }
                }, null);
            }

            @Override
            public void onSuccess(ResponseGetProvince response) {
                try {
                    // A throw from getData or showProvinces is printed and swallowed, as in the
                    // other list loaders, so no retry is offered.
                    getView().showProvinces(response.getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                getView().showFailure(errorMessage, true, null, new Runnable() {
                    @Override
                    public void run() {
                        loadProvinces();
                    }
                }, null);
            }
        });
        addSubscription(task);

    }


    /**
     * Loads the platform list and passes it to showPlatforms. The request holds only the
     * membership id.
     */
    @Override
    public void loadPlatforms() {
        BaseTask<ResponseGetPlatforms> task = new GetPlatformsCall(new RequestGetPlatforms(RepositoryBaseInfo.getMembershipId()));
        task.setCallback(new ResponseCallback<ResponseGetPlatforms>() {
            @Override
            public void onNetworkError(String message) {
                getView().showFailure(message, true, null, new Runnable() {
                    @Override
                    public void run() {
                        loadPlatforms();
                    }
                }, null);
            }

            @Override
            public void onServerError(String message) {
                getView().showFailure(message, true, null, new Runnable() {
                    @Override
                    public void run() {
                        loadPlatforms();
                    }
                }, null);
            }

            @Override
            public void onValidationError(String message) {
                getView().showFailure(message, true, null, new Runnable() {
                    @Override
                    public void run() {
                        loadPlatforms();
                    }
                }, null);
            }

            @Override
            public void onSuccess(ResponseGetPlatforms response) {
                try {
                    // This response exposes its list through getPlatforms rather than the getData
                    // accessor used by most other loaders here.
                    getView().showPlatforms(response.getPlatforms());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                getView().showFailure(errorMessage, true, null, new Runnable() {
                    @Override
                    public void run() {
                        loadPlatforms();
                    }
                }, null);
            }
        });
        addSubscription(task);

    }


    /**
     * Loads the status list for the form and passes it to showEnamadStatuses. The request carries
     * only the membership id, and no loading indicator is shown.
     */
    @Override
    public void loadEnamadStatuses() {
        BaseTask<ResponseGetEnamadStatusList> task = new GetEnamadStatusCall(new RequestGetEnamadStatus(RepositoryBaseInfo.getMembershipId()));
        task.setCallback(new ResponseCallback<ResponseGetEnamadStatusList>() {
            @Override
            public void onNetworkError(String message) {
                getView().showFailure(message, true, null, new Runnable() {
                    @Override
                    public void run() {
                        loadEnamadStatuses();
                    }
                }, null);
            }

            @Override
            public void onServerError(String message) {
                getView().showFailure(message, true, null, new Runnable() {
                    @Override
                    public void run() {
                        loadEnamadStatuses();
                    }
                }, null);
            }

            @Override
            public void onValidationError(String message) {
                getView().showFailure(message, true, null, new Runnable() {
                    @Override
                    public void run() {
                        loadEnamadStatuses();
                    }
                }, null);
            }

            @Override
            public void onSuccess(ResponseGetEnamadStatusList response) {
                try {
                    // A throw while reading or showing the list is printed only, leaving the
                    // selector empty without any failure message.
                    getView().showEnamadStatuses(response.getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                getView().showFailure(errorMessage, true, null, new Runnable() {
                    @Override
                    public void run() {
                        loadEnamadStatuses();
                    }
                }, null);
            }
        });
        addSubscription(task);
    }


    @Override
    public void loadDeviceTypes() {
        // Loads the top-level property list with no parent id and sends it to showDeviceTypes. The
        // child list for a chosen entry is loaded by loadDeviceFeatures.
        BaseTask<ResponseGetMainPropertyList> task = new GetMainPropertyCall(new RequestGetMainPropertyList(RepositoryBaseInfo.getMembershipId()));
        task.setCallback(new ResponseCallback<ResponseGetMainPropertyList>() {
            @Override
            public void onNetworkError(String message) {
                getView().showFailure(message, true, null, new Runnable() {
                    @Override
                    public void run() {
                        // A retry reloads the full top-level list. Any child list already shown
                        // through loadDeviceFeatures is not touched by this call.
                        loadDeviceTypes();
                    }
                }, null);
            }

            @Override
            public void onServerError(String message) {
                getView().showFailure(message, true, null, new Runnable() {
                    @Override
                    public void run() {
                        loadDeviceTypes();
                    }
                }, null);
            }

            @Override
            public void onValidationError(String message) {
                getView().showFailure(message, true, null, new Runnable() {
                    @Override
                    public void run() {
                        loadDeviceTypes();
                    }
                }, null);
            }

            @Override
            public void onSuccess(ResponseGetMainPropertyList response) {
                try {
                    // Only the data list is forwarded, and the view decides what to do with it.
                    getView().showDeviceTypes(response.getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                getView().showFailure(errorMessage, true, null, new Runnable() {
                    @Override
                    public void run() {
                        loadDeviceTypes();
                    }
                }, null);
            }
        });
        addSubscription(task);
    }


    @Override
    public void loadEnamadOrganizations() {
        // Loads the organization list into showEnamadOrganizations.
        BaseTask<ResponseGetOrganizationEnamad> task = new GetOrganizationEnamadCall(new RequestGetOrganizationEnamad(RepositoryBaseInfo.getMembershipId()));
        task.setCallback(new ResponseCallback<ResponseGetOrganizationEnamad>() {
            @Override
            public void onNetworkError(String message) {
                getView().showFailure(message, true, null, new Runnable() {
                    @Override
                    public void run() {
                        loadEnamadOrganizations();
                    }
                }, null);
            }

            @Override
            public void onServerError(String message) {
                getView().showFailure(message, true, null, new Runnable() {
                    @Override
                    public void run() {
                        loadEnamadOrganizations();
                    }
                }, null);
            }

            @Override
            public void onValidationError(String message) {
                getView().showFailure(message, true, null, new Runnable() {
                    @Override
                    public void run() {
                        loadEnamadOrganizations();
                    }
                }, null);
            }

            @Override
            public void onSuccess(ResponseGetOrganizationEnamad response) {
                try {
                    // As in the other loaders, an exception here is printed and not turned into a
                    // failure dialog.
                    getView().showEnamadOrganizations(response.getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                getView().showFailure(errorMessage, true, null, new Runnable() {
                    @Override
                    public void run() {
                        loadEnamadOrganizations();
                    }
                }, null);
            }
        });
        addSubscription(task);
    }


    /**
     * Fetches the account list for the given merchant id, passed after the membership id, and
     * shows the loading indicator for the whole call.
     */
    @Override
    public void loadIbans(String id) {
        getView().showLoading(true);
        // The id is passed on as a string with no parsing, so any text reaches the request
        // unchanged.
        BaseTask<ResponseGetAllIbansByMerchant> task = new GetIbansByMerchantCall(new RequestGetIbansByMerchant(RepositoryBaseInfo.getMembershipId(), id));
        task.setCallback(new ResponseCallback<ResponseGetAllIbansByMerchant>() {
            @Override
            public void onNetworkError(String message) {
                getView().showLoading(false);
                getView().showFailure(message, true, null, new Runnable() {
                    @Override
                    public void run() {
                        // The captured id means a retry asks for the same merchant's accounts
                        // again. The indicator was already hidden above, and the retried call
                        // turns it back on.
                        loadIbans(id);
                    }
                }, null);
            }

            @Override
            public void onServerError(String message) {
                getView().showLoading(false);
                getView().showFailure(message, true, null, new Runnable() {
                    @Override
                    public void run() {
                        loadIbans(id);
                    }
                }, null);
            }

            @Override
            public void onValidationError(String message) {
                getView().showLoading(false);
                getView().showFailure(message, true, null, new Runnable() {
                    @Override
                    public void run() {
                        loadIbans(id);
                    }
                }, null);
            }

            @Override
            public void onSuccess(ResponseGetAllIbansByMerchant response) {
                try {
                    // The list is delivered before the indicator is hidden, the same order as
                    // loadFilterValues.
                    getView().showIbans(response.getData());
                    getView().showLoading(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                getView().showLoading(false);
                getView().showFailure(errorMessage, true, null, new Runnable() {
                    @Override
                    public void run() {
                        loadIbans(id);
                    }
                }, null);
            }
        });
        addSubscription(task);
    }


    /**
     * Fetches the child property list for a chosen top-level entry and sends it to
     * showDeviceFeats. The id comes as a string and must hold a decimal integer.
     */
    @Override
    public void loadDeviceFeatures(String id) {
        // Integer.parseInt runs before any task exists. An id of "12" becomes 12, while an empty
        // or non-numeric id throws NumberFormatException out of this method itself, so no callback
        // runs and no retry dialog is shown. A retry reparses the same string.
        BaseTask<ResponseGetMainPropertyList> task = new GetPropertiesByMainIdCall(new RequestGetMainPropertyByMainId(RepositoryBaseInfo.getMembershipId(), Integer.parseInt(id)));
        task.setCallback(new ResponseCallback<ResponseGetMainPropertyList>() {
            @Override
            public void onNetworkError(String message) {
                getView().showFailure(message, true, null, new Runnable() {
                    @Override
                    public void run() {
                        // The retry passes the original string, not the parsed int, so it goes
                        // through the same parse step again.
                        loadDeviceFeatures(id);
                    }
                }, null);
            }

            @Override
            public void onServerError(String message) {
                getView().showFailure(message, true, null, new Runnable() {
                    @Override
                    public void run() {
                        loadDeviceFeatures(id);
                    }
                }, null);
            }

            @Override
            public void onValidationError(String message) {
                getView().showFailure(message, true, null, new Runnable() {
                    @Override
                    public void run() {
                        loadDeviceFeatures(id);
                    }
                }, null);
            }

            @Override
            public void onSuccess(ResponseGetMainPropertyList response) {
                try {
                    // This response type matches the one used by loadDeviceTypes; the child list
                    // goes to showDeviceFeats.
                    getView().showDeviceFeats(response.getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                getView().showFailure(errorMessage, true, null, new Runnable() {
                    @Override
                    public void run() {
                        loadDeviceFeatures(id);
                    }
                }, null);
            }
        });
        addSubscription(task);

    }


    /**
     * Fetches the addresses for a merchant id and passes them to showAddresses. No loading
     * indicator is used.
     */
    @Override
    public void loadAddresses(String id) {

        // Here the id comes first and the membership id second, the reverse of the order that the
        // other request constructors in this class receive.
        BaseTask<ResponseGetAddressByMerchantId> task = new GetAddressTask(new RequestGetAddressByMerchantId(id, RepositoryBaseInfo.getMembershipId()));
        task.setCallback(new ResponseCallback<ResponseGetAddressByMerchantId>() {
            @Override
            public void onNetworkError(String message) {
                getView().showFailure(message, true, null, new Runnable() {
                    @Override
                    public void run() {
                        loadAddresses(id);
                    }
                }, null);
            }

            @Override
            public void onServerError(String message) {
                getView().showFailure(message, true, null, new Runnable() {
                    @Override
                    public void run() {
                        loadAddresses(id);
                    }
                }, null);
            }

            @Override
            public void onValidationError(String message) {
                getView().showFailure(message, true, null, new Runnable() {
                    @Override
                    public void run() {
                        loadAddresses(id);
                    }
                }, null);
            }

            @Override
            public void onSuccess(ResponseGetAddressByMerchantId response) {
                try {
                    // The response exposes its content through getAddress rather than getData, and
                    // that value goes straight to the view.
                    getView().showAddresses(response.getAddress());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                getView().showFailure(errorMessage, true, null, new Runnable() {
                    @Override
                    public void run() {
                        loadAddresses(id);
                    }
                }, null);
            }
        });
        addSubscription(task);

    }


    /**
     * Submits the prepared request object as it is, without changing it. shopId is not sent with
     * the task and is used only in the track record saved on success and in the retry Runnables.
     */
    @Override
    public void sendRequest(RequestNewTerminalIpg request, String shopId) {
        getView().showLoading(true);
        // The caller's request instance is handed over directly, and the retry handlers below
        // reuse that same instance, so a retry resubmits exactly what was sent the first time.
        BaseTask<ResponseNewTerminal> task = new NewTerminalTask(request);
        task.setCallback(new ResponseCallback<ResponseNewTerminal>() {
            @Override
            public void onNetworkError(String message) {
                getView().showLoading(false);
                getView().showFailure(message, true, null, new Runnable() {
                    @Override
                    public void run() {
                        // Both request and shopId are captured, so a retry builds a new task
                        // around the same request object and later records the same shop id.
                        sendRequest(request, shopId);
                    }
                }, null);
            }

            @Override
            public void onServerError(String message) {
                getView().showLoading(false);
                getView().showFailure(message, true, null, new Runnable() {
                    @Override
                    public void run() {
                        sendRequest(request, shopId);
                    }
                }, null);
            }

            @Override
            public void onValidationError(String message) {
                getView().showLoading(false);
                getView().showFailure(message, true, null, new Runnable() {
                    @Override
                    public void run() {
                        sendRequest(request, shopId);
                    }
                }, null);
            }

            @Override
            public void onSuccess(ResponseNewTerminal response) {
                try {
                    // The track record is saved before the indicator is hidden and the dialog is
                    // shown. The record holds the current date-time, the result as the tracking
                    // number, an empty string, the shop id, false, and both the request and the
                    // response. If saving throws, the catch still hides the indicator and shows the
                    // tracking number.
                    RepositoryTracks.addTrackNewTerminal(new ResponseTrackTerminal(PersianDateUtils.getCurrentDateTime(), response.getResult(), "", shopId, false, request, response));
                    // The indicator is hidden only after the track record call returns, so it
                    // stays visible while the record is written.
                    getView().showLoading(false);
                    // The success dialog gets a Runnable that casts the view to Activity and calls
                    // onBackPressed. The attached view must therefore be an Activity, and the
                    // screen is left only when that action runs.
                    getView().showSuccess(buildRegisteredMessage(response.getResult()), new Runnable() {
                        @Override
                        public void run() {
                            ((Activity) getView()).onBackPressed();
                        }
                    });
                } catch (Exception e) {
                    // This branch is reached when the track record call throws, or when
                    // showLoading or showSuccess in the try throws, in which case they are called
                    // again here.
                    e.printStackTrace();
                    getView().showLoading(false);
                    // No Runnable is passed here, so the dialog carries no action to leave the
                    // screen, unlike the normal success path.
                    getView().showSuccess(buildRegisteredMessage(response.getResult()), null);
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                // A failed submission saves no track record. Only the indicator is hidden and a
                // retry is offered with the same request and shop id.
                getView().showLoading(false);
                getView().showFailure(errorMessage, true, null, new Runnable() {
                    @Override
                    public void run() {
                        sendRequest(request, shopId);
                    }
                }, null);
            }
        });
        addSubscription(task);

    }


    @Override
    public void loadRegions(int id) {
        // The id arrives as an int and is passed straight into the region request, so no parsing
        // step can fail here, unlike loadDeviceFeatures.
        BaseTask<ResponseGetRegionByCityId> task = new GetRegionByCityCall(new RequestGetRegionByCityId(RepositoryBaseInfo.getMembershipId(), id));
        // The callback wiring matches the other list loaders: four error handlers that offer a
        // retry, and an onSuccess that forwards the data.
        task.setCallback(new ResponseCallback<ResponseGetRegionByCityId>() {
            @Override
            public void onNetworkError(String message) {
                getView().showFailure(message, true, null, new Runnable() {
                    @Override
                    public void run() {
                        // The retry captures the int id, so it asks for the regions of the same
                        // city again.
                        loadRegions(id);
                    }
                }, null);
            }

            @Override
            public void onServerError(String message) {
                getView().showFailure(message, true, null, new Runnable() {
                    @Override
                    public void run() {
                        loadRegions(id);
                    }
                }, null);
            }

            @Override
            public void onValidationError(String message) {
                getView().showFailure(message, true, null, new Runnable() {
                    @Override
                    public void run() {
                        loadRegions(id);
                    }
                }, null);
            }

            @Override
            public void onSuccess(ResponseGetRegionByCityId response) {
                try {
                    // A throw while reading or showing the regions is printed only, so no failure
                    // dialog or retry is offered.
                    getView().showRegions(response.getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                getView().showFailure(errorMessage, true, null, new Runnable() {
                    @Override
                    public void run() {
                        loadRegions(id);
                    }
                }, null);
            }
        });
        // As elsewhere, the task is handed to addSubscription only after its callback is set.
        addSubscription(task);

    }



}

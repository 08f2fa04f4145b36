/*
 * Declares the callbacks through which loaded data reaches the new-terminal request screen: filter
 * values plus one method for each lookup list the form offers.
 */
package ir.draritra.sadadMerchant.screens.RequestNewMPos;

import ir.draritra.sadadMerchant.base.BaseView;
import ir.draritra.sadadMerchant.network.Models.Request.RegionModel;
import ir.draritra.sadadMerchant.network.Models.Response.AddressResponse;
import ir.draritra.sadadMerchant.network.Models.Response.EnamadOrganization;
import ir.draritra.sadadMerchant.network.Models.Response.EnamadStatus;
import ir.draritra.sadadMerchant.network.Models.Response.GetCityResponse;
import ir.draritra.sadadMerchant.network.Models.Response.GetIbansByMerchantResponse;
import ir.draritra.sadadMerchant.network.Models.Response.GetProvinceResponse;
import ir.draritra.sadadMerchant.network.Models.Response.MainPropertyResponse;
import ir.draritra.sadadMerchant.network.Models.Response.MmpPlatform;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetTransactionsFilterValues;

import java.util.List;

/**
 * The method names pair with the load methods of RequestNewMPosView, such as loadCities and
 * showCities.
 */
public interface RequestNewMPosDataView extends BaseView {

  void showFilterValues(ResponseGetTransactionsFilterValues filterValues);

  void showEnamadStatuses(List<EnamadStatus> enamadStatuses);

  void showIbans(List<GetIbansByMerchantResponse> getIbansByMerchantResponses);

  void showProvinces(List<GetProvinceResponse> getProvinceResponses);

  /**
   * Device types and device features both use MainPropertyResponse, so the item type alone does
   * not tell which list was delivered.
   */
  void showDeviceTypes(List<MainPropertyResponse> deviceTypes);

  void showDeviceFeats(List<MainPropertyResponse> deviceFeat);

  void showCities(List<GetCityResponse> getCityResponses);

  void showEnamadOrganizations(List<EnamadOrganization> enamadOrganizations);

  void showPlatforms(List<MmpPlatform> mmpPlatforms);

  /**
   * Regions arrive as RegionModel from the request models package, unlike the other lists, which
   * use response models.
   */
  void showRegions(List<RegionModel> regionModels);

  void showAddresses(List<AddressResponse> addressResponses);
}

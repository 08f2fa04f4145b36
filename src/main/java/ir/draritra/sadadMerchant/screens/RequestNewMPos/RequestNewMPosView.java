/*
 * Declares the requests the new-terminal screen makes: one load per lookup list, some keyed by a
 * parent selection such as a province or a card acquirer id, and sendRequest to submit the form.
 */
package ir.draritra.sadadMerchant.screens.RequestNewMPos;

import ir.draritra.sadadMerchant.base.Presenter;
import ir.draritra.sadadMerchant.network.Models.Request.RequestNewTerminalIpg;

public interface RequestNewMPosView extends Presenter {

  void sendRequest(RequestNewTerminalIpg newPosModel, String terminal);

  void loadFilterValues();

  void loadProvinces();

  void loadIbans(String cardAcqId);

  /**
   * Takes the city's numeric key, whereas the other lookups take text ids.
   */
  void loadRegions(int cityPk);

  void loadDeviceTypes();

  void loadEnamadStatuses();

  void loadPlatforms();

  void loadEnamadOrganizations();

  void loadCities(String provincePk);

  void loadDeviceFeatures(String termPropertyPk);

  void loadAddresses(String cardAcqId);
}

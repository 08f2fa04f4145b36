/*
 * Persists reference and merchant data through Hawk's key-value store, pairing each save method
 * with a getter that reads the same string key. The singleton holds no fields of its own, so every
 * read goes to Hawk, and data saved in one run can be read in a later one. Getters return whatever
 * was last saved, or null when nothing has been saved under that key. Two helpers derive values
 * from the cached merchants, one reads server configuration through the base-info repository, and
 * clearCache wipes the store.
 */
package ir.draritra.sadadMerchant.utils;

import com.orhanobut.hawk.Hawk;

import ir.draritra.sadadMerchant.network.Models.Request.RegionModel;
import ir.draritra.sadadMerchant.network.Models.Response.AddressResponse;
import ir.draritra.sadadMerchant.network.Models.Response.EnamadOrganization;
import ir.draritra.sadadMerchant.network.Models.Response.EnamadStatus;
import ir.draritra.sadadMerchant.network.Models.Response.GetCityResponse;
import ir.draritra.sadadMerchant.network.Models.Response.GetIbansByMerchantResponse;
import ir.draritra.sadadMerchant.network.Models.Response.GetProvinceResponse;
import ir.draritra.sadadMerchant.network.Models.Response.MainPropertyResponse;
import ir.draritra.sadadMerchant.network.Models.Response.MmpPlatform;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseConfig;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetAllMerchants;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetTransactionsFilterValues;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseSupportItem;
import ir.draritra.sadadMerchant.repository.RepositoryBaseInfo;

import java.util.ArrayList;
import java.util.List;

public class DataCache {
    private static DataCache instance;

    /**
     * Created lazily on first call; because all state lives in Hawk, any instance would read and
     * write the same data.
     */
    public static DataCache getInstance() {
        if (instance == null)
            instance = new DataCache();
        return instance;
    }

    /**
     * Stored under the key getMerchants reads, which also feeds getMerchantFullName and
     * getTerminals.
     */
    public void saveMerchants(ResponseGetAllMerchants merchants) {
        Hawk.put("KEY_MERCHANTS", merchants);
    }

    public List<GetCityResponse> getCityItems() {
        return Hawk.get("KEY_CITY_ITEMS");
    }

    public void saveDeviceTypes(List<MainPropertyResponse> typeItems) {
        Hawk.put("KEY_DEVICE_TYPES", typeItems);
    }

    public List<MainPropertyResponse> getDeviceTypes() {
        return Hawk.get("KEY_DEVICE_TYPES");
    }

    public void saveEnamadStatus(List<EnamadStatus> enamadStatusItems) {
        Hawk.put("KEY_ENAMAD_STATUS_ITEMS", enamadStatusItems);
    }

    public List<EnamadStatus> getEnamadStatus() {
        return Hawk.get("KEY_ENAMAD_STATUS_ITEMS");
    }

    public ResponseGetTransactionsFilterValues getFilterValues() {
        return Hawk.get("KEY_FILTER_VALUES");
    }

    public void savePlatformItems(List<MmpPlatform> items) {
        Hawk.put("KEY_PLATFORM_ITEMS", items);
    }

    /**
     * Returns an empty string when no merchants are cached; otherwise joins the first and last
     * name with one space.
     */
    public String getMerchantFullName() {
        ResponseGetAllMerchants merchants = getMerchants();
        if (merchants == null)
            return "";
        return merchants.getFirstName() + " " + merchants.getLastName();
    }

    public ResponseGetAllMerchants getMerchants() {
        return Hawk.get("KEY_MERCHANTS");
    }

    public void saveSupportItems(List<ResponseSupportItem> supportItems) {
        Hawk.put("KEY_SUPPORT_ITEMS", supportItems);
    }

    public List<MmpPlatform> getPlatformItems() {
        return Hawk.get("KEY_PLATFORM_ITEMS");
    }

    public List<GetProvinceResponse> getProvinceItems() {
        return Hawk.get("KEY_PROVINCE_ITEMS");
    }

    public List<RegionModel> getRegionItems() {
        return Hawk.get("KEY_REGION_ITEMS");
    }

    public List<ResponseSupportItem> getSupportItems() {
        return Hawk.get("KEY_SUPPORT_ITEMS");
    }

    /**
     * Flattens the terminal lists of the merchants in getData order into one list, so merchants
     * with terminals [a, b] and [c] yield [a, b, c], and a terminal listed under two merchants
     * appears twice. Returns null, not an empty list, when no merchants are cached.
     */
    public ArrayList<String> getTerminals() {
        ResponseGetAllMerchants merchants = getMerchants();
        if (merchants == null)
            return null;
        ArrayList<String> terminals = new ArrayList<>();
        for (ResponseGetAllMerchants.Merchant m :
                merchants.getData()) {
            terminals.addAll(m.getTerminals());
        }
        return terminals;
    }

    public void saveFilterValues(ResponseGetTransactionsFilterValues filterValues) {
        Hawk.put("KEY_FILTER_VALUES", filterValues);
    }

    public void saveDeviceFeatures(List<MainPropertyResponse> deviceFeatures) {
        Hawk.put("KEY_DEVICE_FEAT", deviceFeatures);
    }

    public List<MainPropertyResponse> getDeviceFeatures() {
        return Hawk.get("KEY_DEVICE_FEAT");
    }

    public void saveEnamadOrganizations(List<EnamadOrganization> items) {
        Hawk.put("KEY_ENAMAD_ORGAN_ITEMS", items);
    }

    public List<EnamadOrganization> getEnamadOrganizations() {
        return Hawk.get("KEY_ENAMAD_ORGAN_ITEMS");
    }

    public void saveMerchantIbans(List<GetIbansByMerchantResponse> merchantIbans) {
        // getMerchantIbans reads this same key, so the pair must change together.
        Hawk.put("KEY_MERCHANT_TEST", merchantIbans);
    }

    public void saveAddressItems(List<AddressResponse> addressItems) {
        Hawk.put("KEY_ADDRESS_ITEMS", addressItems);
    }

    public List<GetIbansByMerchantResponse> getMerchantIbans() {
        return Hawk.get("KEY_MERCHANT_TEST");
    }

    public void saveRegionItems(List<RegionModel> regionItems) {
        Hawk.put("KEY_REGION_ITEMS", regionItems);
    }

    public List<AddressResponse> getAddressItems() {
        return Hawk.get("KEY_ADDRESS_ITEMS");
    }

    /**
     * Scans the loaded config items in order and returns the value of the first whose key matches
     * ignoring case, so "Timeout" matches a stored "TIMEOUT". Any exception while loading or
     * scanning is swallowed, so a failure and a missing key both give null.
     */
    public String getConfigValue(String key) {
        try {
            for (ResponseConfig confItem : RepositoryBaseInfo.loadConfig().getItems()) {
                if (confItem.getKey().toLowerCase().equals(key.toLowerCase()))
                    return confItem.getValue();
            }
        } catch (Exception ignore) {
        }
        return null;
    }

    public void saveProvinceItems(List<GetProvinceResponse> provinceItems) {
        Hawk.put("KEY_PROVINCE_ITEMS", provinceItems);
    }

    public void saveCityItems(List<GetCityResponse> cityItems) {
        Hawk.put("KEY_CITY_ITEMS", cityItems);
    }

    /**
     * Hawk.deleteAll removes every entry in the Hawk store, including any saved outside this
     * class, not only the keys used here.
     */
    public void clearCache() {
        Hawk.deleteAll();
    }

}

package co.brivedex.azhmanteb.Sheets.region;

import co.brivedex.azhmanteb.Injection.ApiInterface;

/**
 * Static setter for the sheet's package-private field; it is set in onCreate, before the list is
 * loaded.
 */
public final class RegionListSheetInjector {

    public static void setApiInterface(RegionListSheet instance, ApiInterface apiInterface) {
        instance.apiInterface = apiInterface;
    }
}

package co.brivedex.azhmanteb.Sheets.citySheet;

import co.brivedex.azhmanteb.Injection.ApiInterface;

/**
 * Static setter for the sheet's package-private field; it is set in onCreate, before the list is
 * loaded.
 */
public final class CityListSheetInjector {

    public static void setApiInterface(CityListSheet instance, ApiInterface apiInterface) {
        instance.apiInterface = apiInterface;
    }
}

package co.brivedex.azhmanteb.Sheets.cityStateSheet;

import co.brivedex.azhmanteb.Injection.ApiInterface;

/**
 * Static setter for the sheet's package-private ApiInterface, set before the cities load.
 */
public final class CityStateListSheetInjector {

    public static void setApiInterface(CityStateListSheet sheet, ApiInterface apiInterface) {
        sheet.apiInterface = apiInterface;
    }
}

package co.brivedex.azhmanteb.Sheets.provinceSheet;

import co.brivedex.azhmanteb.Injection.ApiInterface;

/**
 * Static setter for the sheet's package-private ApiInterface, set before the provinces load.
 */
public final class ProvinceListSheetInjector {

    public static void setApiInterface(ProvinceListSheet sheet, ApiInterface apiInterface) {
        sheet.apiInterface = apiInterface;
    }
}

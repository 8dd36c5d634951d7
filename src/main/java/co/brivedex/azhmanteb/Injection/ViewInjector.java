/*
 * Declares one void method per activity, fragment or sheet type, each taking a single instance of
 * that type, so whatever an implementation does lands on the object passed in rather than in a
 * return value. The 44 methods follow no grouping. Two take base types, BaseSheet and
 * BaseActivity, and each of the rest takes one named screen type.
 */
package co.brivedex.azhmanteb.Injection;

import co.brivedex.azhmanteb.Sheets.BaseSheet;
import co.brivedex.azhmanteb.Sheets.PaymentTypeSheet;
import co.brivedex.azhmanteb.Sheets.citySheet.CityListSheet;
import co.brivedex.azhmanteb.Sheets.cityStateSheet.CityStateListSheet;
import co.brivedex.azhmanteb.Sheets.provinceSheet.ProvinceListSheet;
import co.brivedex.azhmanteb.Sheets.region.RegionListSheet;
import co.brivedex.azhmanteb.Sheets.selectBank.SelectBankSheet;
import co.brivedex.azhmanteb.Sheets.userGroup.UserGroupListSheet;
import co.brivedex.azhmanteb.Sheets.walletCharge.WalletChargeSheet;
import co.brivedex.azhmanteb.features.activities.BaseActivity.BaseActivity;
import co.brivedex.azhmanteb.features.activities.BaseActivity.web.WebActivity;
import co.brivedex.azhmanteb.features.activities.address.PaymentAddress.PaymentActivity;
import co.brivedex.azhmanteb.features.activities.address.edit.NewAddressActivity;
import co.brivedex.azhmanteb.features.activities.address.manage.ManageAddressActivity;
import co.brivedex.azhmanteb.features.activities.chat.ChatActivity;
import co.brivedex.azhmanteb.features.activities.enterPorcess.login.LoginActivity;
import co.brivedex.azhmanteb.features.activities.enterPorcess.otpProcess.OtpCode.OtpCode;
import co.brivedex.azhmanteb.features.activities.enterPorcess.otpProcess.OtpCodeWithRegister.OtpCodeWithRegister;
import co.brivedex.azhmanteb.features.activities.enterPorcess.splashScreen.SplashScreen;
import co.brivedex.azhmanteb.features.activities.favorite.FavoriteActivity;
import co.brivedex.azhmanteb.features.activities.mainActivity.MainActivity;
import co.brivedex.azhmanteb.features.activities.message.MessageActivity;
import co.brivedex.azhmanteb.features.activities.order.orderDetail.OrderDetailActivity;
import co.brivedex.azhmanteb.features.activities.order.orderList.OrderListActivity;
import co.brivedex.azhmanteb.features.activities.rate.RateServiceActivity;
import co.brivedex.azhmanteb.features.activities.requestDetail.RequestDetailActivity;
import co.brivedex.azhmanteb.features.activities.wallet.WalletActivity;
import co.brivedex.azhmanteb.features.fragments.authentication.AuthenticationFragment;
import co.brivedex.azhmanteb.features.fragments.detailServices.DetailServiceFragment;
import co.brivedex.azhmanteb.features.fragments.home.HomeFragment;
import co.brivedex.azhmanteb.features.fragments.numberOfService.NumberOfServiceFragment;
import co.brivedex.azhmanteb.features.fragments.otherServiceList.OtherServiceListFragment;
import co.brivedex.azhmanteb.features.fragments.profile.edit.ProfileEditFragment;
import co.brivedex.azhmanteb.features.fragments.profile.profile.ProfileFragment;
import co.brivedex.azhmanteb.features.fragments.search.SearchFragment;
import co.brivedex.azhmanteb.features.fragments.selectAddress.SelectAddressFragment;
import co.brivedex.azhmanteb.features.fragments.selectGender.SelectGenderFragment;
import co.brivedex.azhmanteb.features.fragments.selectServitor.SelectServitorFragment;
import co.brivedex.azhmanteb.features.fragments.selectTime.SelectTimeFragment;
import co.brivedex.azhmanteb.features.fragments.service.ServiceFragment;
import co.brivedex.azhmanteb.features.fragments.serviceLocation.ServiceLocationFragment;
import co.brivedex.azhmanteb.features.fragments.share.InviteFragment;
import co.brivedex.azhmanteb.features.fragments.requestList.RequestListFragment;
import co.brivedex.azhmanteb.features.fragments.subCategory.SubCategoryFragment;

public interface ViewInjector {
  void injectProvinceListSheet(ProvinceListSheet provinceListSheet);

  void injectProfileFragment(ProfileFragment profileFragment);

  void injectDetailServiceFragment(DetailServiceFragment detailServiceFragment);

  void injectNumberOfServiceFragment(NumberOfServiceFragment numberOfServiceFragment);

  void injectPaymentTypeSheet(PaymentTypeSheet paymentTypeSheet);

  void injectAuthenticationFragment(AuthenticationFragment authenticationFragment);

  void injectSearchFragment(SearchFragment searchFragment);

  void injectPaymentActivity(PaymentActivity paymentActivity);

  void injectNewAddressActivity(NewAddressActivity newAddressActivity);

  /**
   * Takes BaseSheet, so any sheet class that extends it can be passed here; several sheets, such
   * as WalletChargeSheet and SelectBankSheet, also have methods of their own.
   */
  void injectSheet(BaseSheet baseSheet);

  void injectManageAddressActivity(ManageAddressActivity manageAddressActivity);

  void injectFavoriteActivity(FavoriteActivity favoriteActivity);

  void injectWalletChargeSheet(WalletChargeSheet walletChargeSheet);

  void injectOrderDetailActivity(OrderDetailActivity orderDetailActivity);

  void injectRegionListSheet(RegionListSheet regionListSheet);

  /**
   * The method name differs from its type, BaseActivity, so any subclass instance is accepted, but
   * the method sees it only as a BaseActivity.
   */
  void injectCoreActivity(BaseActivity baseActivity);

  void injectServiceLocationFragment(ServiceLocationFragment serviceLocationFragment);

  void injectRateServiceActivity(RateServiceActivity rateServiceActivity);

  void injectOtpCode(OtpCode otpCode);

  void injectRequestDetailActivity(RequestDetailActivity requestDetailActivity);

  void injectInviteFragment(InviteFragment inviteFragment);

  void injectChatActivity(ChatActivity chatActivity);

  void injectCityStateListSheet(CityStateListSheet cityStateListSheet);

  void injectHomeFragment(HomeFragment homeFragment);

  void injectOtherServiceListFragment(OtherServiceListFragment otherServiceListFragment);

  void injectServiceFragment(ServiceFragment serviceFragment);

  void injectOtpCodeWithRegister(OtpCodeWithRegister otpCodeWithRegister);

  void injectUserGroupListSheet(UserGroupListSheet userGroupListSheet);

  void injectCityListSheet(CityListSheet cityListSheet);

  void injectOrderListActivity(OrderListActivity orderListActivity);

  void injectSelectAddressFragment(SelectAddressFragment selectAddressFragment);

  void injectSelectBankSheet(SelectBankSheet selectBankSheet);

  void injectMessageActivity(MessageActivity messageActivity);

  void injectWebActivity(WebActivity webActivity);

  void injectLoginActivity(LoginActivity loginActivity);

  void injectMainActivity(MainActivity mainActivity);

  void injectSelectTimeFragment(SelectTimeFragment selectTimeFragment);

  void injectSelectGenderFragment(SelectGenderFragment selectGenderFragment);

  void injectProfileEditFragment(ProfileEditFragment profileEditFragment);

  void injectWalletActivity(WalletActivity walletActivity);

  void injectSelectServitorFragment(SelectServitorFragment selectServitorFragment);

  void injectSplashScreen(SplashScreen splashScreen);

  void injectSubCategoryFragment(SubCategoryFragment subCategoryFragment);

  void injectRequestListFragment(RequestListFragment requestListFragment);
}

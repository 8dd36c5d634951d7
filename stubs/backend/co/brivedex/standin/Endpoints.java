// Stand-in for the app's backend, which can't be had: the router and the handlers of the stand-in's endpoints.
package co.brivedex.standin;

import co.brivedex.standin.Store.Address;
import co.brivedex.standin.Store.Category;
import co.brivedex.standin.Store.ChatMessage;
import co.brivedex.standin.Store.Conversation;
import co.brivedex.standin.Store.DiscountCode;
import co.brivedex.standin.Store.Item;
import co.brivedex.standin.Store.Notice;
import co.brivedex.standin.Store.Place;
import co.brivedex.standin.Store.Price;
import co.brivedex.standin.Store.Provider;
import co.brivedex.standin.Store.Request;
import co.brivedex.standin.Store.Service;
import co.brivedex.standin.Store.Status;
import co.brivedex.standin.Store.Transaction;
import co.brivedex.standin.Store.User;
import co.brivedex.standin.Store.Worker;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The endpoints of the app's ApiInterface, under the same paths (below the API base), and the
 * JSON each answers with, shaped as the app's model classes read it. Every reply carries success
 * (1 or 0), user_message (Persian, for the user) and developer_message. A request without the
 * token of a signed-in user gets HTTP 401, except on the routes marked open.
 */
final class Endpoints {

    private static final String CURRENCY = "تومان";

    private final Store store;
    private final List<Route> routes = new ArrayList<>();

    Endpoints(Store store) {
        this.store = store;
        // Open: asked before sign-in.
        open("GET", "application/start", this::start);
        open("POST", "users/send/otp", this::sendCode);
        open("POST", "users/login/otp", this::signIn);
        open("GET", "locations/provinces/{n}", this::provinces);
        open("GET", "locations/cities/exist/worker", this::citiesWithWorkers);
        open("GET", "locations/cities/{n}", this::cities);
        open("GET", "locations/regions/{n}", this::regions);
        open("GET", "users/user-groups/{n}", this::userGroups);
        // Application and profile.
        signedIn("GET", "application/index", this::appMenu);
        signedIn("GET", "application/slideshow", this::slides);
        signedIn("GET", "application/invite/friends", this::invite);
        signedIn("GET", "application/usual/{s}", this::page);
        signedIn("POST", "notifications", this::notifications);
        signedIn("GET", "users/profile", this::profile);
        signedIn("POST", "users/update", this::updateProfile);
        signedIn("GET", "users/addresses", this::addresses);
        signedIn("POST", "users/addresses/save", this::saveAddress);
        signedIn("GET", "users/addresses/{n}/delete", this::deleteAddress);
        // Catalogue.
        signedIn("GET", "services/categories/{n}", this::categories);
        signedIn("GET", "services/{n}", this::servicesOfCategory);
        signedIn("GET", "services/profile/{n}", this::serviceDetail);
        signedIn("POST", "services/services/search", this::search);
        signedIn("POST", "services/providers", this::providers);
        // Requests.
        signedIn("POST", "services/requests/new", this::newRequest);
        signedIn("POST", "services/requests/mine", this::myRequests);
        signedIn("GET", "services/requests/statuses", this::statuses);
        signedIn("GET", "services/requests/profile/{n}", this::requestDetail);
        signedIn("POST", "services/requests/cancel/{n}", this::cancel);
        signedIn("GET", "services/requests/must/have/comment", this::mustRate);
        signedIn("GET", "services/requests/my/rate/{n}", this::rateItems);
        signedIn("POST", "services/requests/rate/{n}", this::rate);
        signedIn("POST", "chat/get/messages", this::chatMessages);
        signedIn("POST", "chat/send/message", this::sendChat);
        // Payment and wallet.
        signedIn("GET", "payment/banks", this::banks);
        signedIn("POST", "payment/apply/discount/request/{n}", this::applyDiscount);
        signedIn("POST", "payment/pay/request/{n}", this::pay);
        signedIn("POST", "payment/wallet/charge", this::chargeWallet);
        signedIn("GET", "wallet/transactions", this::transactions);
        // Favourite providers ("markets") and shop orders.
        signedIn("GET", "shop/markets/favorites", this::favorites);
        signedIn("GET", "shop/markets/{n}/favorite", this::toggleFavorite);
        signedIn("GET", "shop/markets/{n}", this::market);
        signedIn("GET", "shop/orders/{n}/received/{s}", this::shopOrderReceived);
        signedIn("POST", "shop/orders/create", this::createShopOrder);
    }

    /** Finds the route of a call and runs its handler. */
    Reply dispatch(Call call) {
        for (Route route : routes) {
            List<String> values = route.match(call);
            if (values == null) {
                continue;
            }
            call.pathValues = values;
            User user = store.userByToken(call.token());
            if (!route.open && user == null) {
                return fail(401, "لطفا دوباره وارد حساب کاربری خود شوید.", "Missing or unknown bearer token");
            }
            return route.handler.handle(call, user);
        }
        return fail(404, "درخواست نامعتبر است.", "No route for " + call.method + " " + String.join("/", call.segments));
    }

    // ---------------------------------------------------------------- sign-in

    /** Accepts the app while its Version header is not below the seed's min_version and its token is known. */
    private Reply start(Call call, User user) {
        String version = call.headers.getFirst("Version");
        if (version != null && compareVersions(version, store.seed.minVersion) < 0) {
            return fail("نسخهٔ برنامه قدیمی است؛ لطفا نسخهٔ جدید را نصب کنید.", "Version " + version + " is below " + store.seed.minVersion);
        }
        return ok("خوش آمدید", null, null);
    }

    private Reply sendCode(Call call, User user) {
        String mobile = Text.mobile(call.field("mobile"));
        if (mobile == null) {
            return fail("شماره موبایل معتبر نیست.", "mobile must look like 09xxxxxxxxx");
        }
        store.newCode(mobile);
        boolean registered = store.userByMobile(mobile) != null;
        return ok("کد تایید به شماره " + mobile + " فرستاده شد.", "results", obj("registered", registered));
    }

    /**
     * Checks the code. A mobile that has no user yet signs up with the fields sent with the code
     * (last_name, city_id, region_id, user_groups, reagent_code); the code is used up once the
     * user is signed in.
     */
    private Reply signIn(Call call, User ignored) {
        String mobile = Text.mobile(call.field("mobile"));
        if (mobile == null) {
            return fail("شماره موبایل معتبر نیست.", "mobile must look like 09xxxxxxxxx");
        }
        if (!store.codeMatches(mobile, Text.latinDigits(call.field("otp")))) {
            return fail("کد تایید اشتباه است.", "Wrong code, or no code was sent to this mobile");
        }
        User user = store.userByMobile(mobile);
        if (user == null) {
            if (!call.has("last_name") && !call.has("city_id")) {
                return fail("این شماره ثبت‌نام نشده است؛ لطفا اطلاعات ثبت‌نام را وارد کنید.", "Unregistered mobile without sign-up fields");
            }
            User newUser = store.newUser(mobile);
            String problem = checkProfile(call, newUser);
            if (problem == null && Text.isBlank(call.field("last_name"))) {
                problem = "نام خانوادگی را وارد کنید.";
            }
            if (problem == null && call.intField("city_id", 0) == 0) {
                problem = "شهر خود را انتخاب کنید.";
            }
            if (problem != null) {
                return fail(problem, "Sign-up fields rejected");
            }
            applyProfile(call, newUser);
            store.users.add(newUser);
            user = newUser;
        }
        store.codes.remove(mobile);
        if (call.has("push_id")) {
            user.pushId = call.field("push_id");
        }
        if (call.has("device")) {
            user.device = call.field("device");
        }
        return ok("خوش آمدید", "results", obj("token", store.issueToken(user), "user", userJson(user)));
    }

    // ---------------------------------------------------------------- locations, user groups

    private Reply provinces(Call call, User user) {
        return ok("", "results", places(Store.placesUnder(store.seed.provinces, call.pathInt(0))));
    }

    private Reply cities(Call call, User user) {
        return ok("", "results", places(Store.placesUnder(store.seed.cities, call.pathInt(0))));
    }

    private Reply citiesWithWorkers(Call call, User user) {
        List<Place> found = new ArrayList<>();
        for (Place city : store.seed.cities) {
            for (Provider provider : store.seed.providers) {
                if (provider.cityId == city.id && !provider.workers.isEmpty()) {
                    found.add(city);
                    break;
                }
            }
        }
        return ok("", "results", places(found));
    }

    private Reply regions(Call call, User user) {
        return ok("", "results", places(Store.placesUnder(store.seed.regions, call.pathInt(0))));
    }

    private Reply userGroups(Call call, User user) {
        return ok("", "results", places(Store.placesUnder(store.seed.userGroups, call.pathInt(0))));
    }

    // ---------------------------------------------------------------- application, profile

    private Reply appMenu(Call call, User user) {
        return ok("", "data", obj(
                "user", userJson(user),
                "auth_status", user.authStatus,
                "wallet_amount", user.walletBalance()));
    }

    private Reply slides(Call call, User user) {
        List<Object> slides = new ArrayList<>();
        for (Store.Slide slide : store.seed.slides) {
            slides.add(obj("title", slide.title, "image_url", store.url(slide.image)));
        }
        return ok("", "results", slides);
    }

    private Reply invite(Call call, User user) {
        return ok("", "data", obj(
                "code", user.inviteCode,
                "text", String.format(store.seed.inviteText, user.inviteCode)));
    }

    private Reply page(Call call, User user) {
        for (Store.Page page : store.seed.pages) {
            if (page.key.equals(call.pathValues.get(0))) {
                return ok("", "results", obj("title", page.title, "content", page.content));
            }
        }
        return fail("این صفحه پیدا نشد.", "No page named " + call.pathValues.get(0));
    }

    /** The user's own notices and the ones for everybody, newest first. */
    private Reply notifications(Call call, User user) {
        List<Notice> notices = new ArrayList<>(store.seed.notifications);
        notices.addAll(user.notices);
        notices.sort(Comparator.comparing((Notice n) -> n.createdAt).thenComparingInt(n -> n.id).reversed());
        List<Object> results = new ArrayList<>();
        for (Notice notice : notices) {
            results.add(obj("id", notice.id, "title", notice.title, "description", notice.description, "created_at", notice.createdAt));
        }
        return ok("", "results", results);
    }

    private Reply profile(Call call, User user) {
        return ok("", "results", obj("user", userJson(user)));
    }

    /**
     * Changes the fields that were sent, as a form (sign-up fields) or as multipart (profile,
     * pictures, authentication); fields not sent stay as they were. Nothing changes when one
     * field is rejected.
     */
    private Reply updateProfile(Call call, User user) {
        String problem = checkProfile(call, user);
        if (problem != null) {
            return fail(problem, "Profile fields rejected");
        }
        boolean authenticating = call.has("authenticated");
        applyProfile(call, user);
        return ok(authenticating && user.authStatus == 1 ? "احراز هویت شما انجام شد." : "اطلاعات شما ذخیره شد.",
                "results", obj("user", userJson(user)));
    }

    /** The first rule that the sent profile fields break, or null. */
    private String checkProfile(Call call, User user) {
        String email = call.field("email");
        if (!Text.isBlank(email) && !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return "نشانی ایمیل معتبر نیست.";
        }
        String nationalCode = Text.latinDigits(call.field("national_code"));
        if (call.has("national_code") && !nationalCode.trim().matches("\\d{10}")) {
            return "کد ملی باید ده رقم باشد.";
        }
        int gender = call.intField("gender", 0);
        if (gender < 0 || gender > 2) {
            return "جنسیت انتخاب‌شده معتبر نیست.";
        }
        int provinceId = call.intField("province_id", 0);
        if (provinceId != 0 && Store.place(store.seed.provinces, provinceId) == null) {
            return "استان انتخاب‌شده معتبر نیست.";
        }
        int cityId = call.intField("city_id", 0);
        if (cityId != 0 && Store.place(store.seed.cities, cityId) == null) {
            return "شهر انتخاب‌شده معتبر نیست.";
        }
        int regionId = call.intField("region_id", 0);
        Place region = Store.place(store.seed.regions, regionId);
        if (regionId != 0 && (region == null || region.parentId != (cityId != 0 ? cityId : user.cityId))) {
            return "منطقه انتخاب‌شده معتبر نیست.";
        }
        for (int group : call.intList("user_groups")) {
            if (Store.place(store.seed.userGroups, group) == null) {
                return "گروه کاربری انتخاب‌شده معتبر نیست.";
            }
        }
        String sheba = Text.latinDigits(call.field("sheba"));
        if (!Text.isBlank(sheba) && !sheba.trim().toUpperCase().matches("(IR)?\\d{24}")) {
            return "شماره شبا معتبر نیست.";
        }
        String reagentCode = call.field("reagent_code");
        if (!Text.isBlank(reagentCode) && user.reagentCode.isEmpty()) {
            User reagent = store.userByInviteCode(reagentCode.trim());
            if (reagent == null || reagent == user) {
                return "کد معرف معتبر نیست.";
            }
        }
        if ("1".equals(call.field("authenticated"))) {
            String firstName = call.has("first_name") ? call.field("first_name") : user.firstName;
            String lastName = call.has("last_name") ? call.field("last_name") : user.lastName;
            String code = call.has("national_code") ? nationalCode : user.nationalCode;
            if (Text.isBlank(firstName) || Text.isBlank(lastName) || Text.isBlank(code)) {
                return "برای احراز هویت نام، نام خانوادگی و کد ملی را کامل وارد کنید.";
            }
        }
        return null;
    }

    /** Stores the sent profile fields and pictures; checkProfile has passed them. */
    private void applyProfile(Call call, User user) {
        if (call.has("first_name")) {
            user.firstName = call.field("first_name").trim();
        }
        if (call.has("last_name")) {
            user.lastName = call.field("last_name").trim();
        }
        if (call.has("email")) {
            user.email = call.field("email").trim();
        }
        if (call.has("tel")) {
            user.tel = Text.latinDigits(call.field("tel")).trim();
        }
        if (call.has("birth_date")) {
            user.birthDate = Text.latinDigits(call.field("birth_date")).trim();
        }
        if (call.has("gender")) {
            user.gender = call.intField("gender", 0);
        }
        if (call.has("national_code")) {
            user.nationalCode = Text.latinDigits(call.field("national_code")).trim();
        }
        if (call.intField("city_id", 0) != 0) {
            user.cityId = call.intField("city_id", 0);
            user.provinceId = Store.place(store.seed.cities, user.cityId).parentId;
            Place region = Store.place(store.seed.regions, user.regionId);
            if (region == null || region.parentId != user.cityId) {
                user.regionId = 0;
            }
        }
        if (call.intField("province_id", 0) != 0) {
            user.provinceId = call.intField("province_id", 0);
        }
        if (call.intField("region_id", 0) != 0) {
            user.regionId = call.intField("region_id", 0);
        }
        if (call.has("user_groups")) {
            user.userGroups = call.intList("user_groups");
        }
        if (call.has("sheba")) {
            user.sheba = Text.latinDigits(call.field("sheba")).trim().toUpperCase();
        }
        if (call.has("account_number")) {
            user.accountNumber = Text.latinDigits(call.field("account_number")).trim();
        }
        if (!Text.isBlank(call.field("reagent_code")) && user.reagentCode.isEmpty()) {
            user.reagentCode = store.userByInviteCode(call.field("reagent_code").trim()).inviteCode;
        }
        if ("1".equals(call.field("delete_avatar"))) {
            user.avatar = null;
        }
        for (Map.Entry<String, Call.FilePart> file : call.files.entrySet()) {
            String name = "files/" + file.getKey().toLowerCase() + "-" + user.id + "-" + store.newId() + extension(file.getValue().fileName);
            store.uploads.put(name.substring("files/".length()), new Store.Upload(file.getValue().contentType, file.getValue().bytes));
            if (file.getKey().toLowerCase().contains("avatar")) {
                user.avatar = name;
            } else {
                user.documents.put(file.getKey(), name);
            }
        }
        if (call.has("authenticated")) {
            user.authStatus = "1".equals(call.field("authenticated")) ? 1 : 0;
        }
    }

    private static String extension(String fileName) {
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? "" : fileName.substring(dot).toLowerCase();
    }

    // ---------------------------------------------------------------- addresses

    private Reply addresses(Call call, User user) {
        return ok("", "results", obj("address", addressList(user)));
    }

    /** Adds an address (no id) or edits the user's address with the id sent; answers with all of them. */
    private Reply saveAddress(Call call, User user) {
        JsonObject body = call.json();
        String title = Call.string(body, "title");
        String text = Call.string(body, "address");
        if (Text.isBlank(title) || Text.isBlank(text)) {
            return fail("عنوان و نشانی را وارد کنید.", "title and address are required");
        }
        int provinceId = Call.integer(body, "province_id", 0);
        int cityId = Call.integer(body, "city_id", 0);
        int regionId = Call.integer(body, "region_id", 0);
        Place city = Store.place(store.seed.cities, cityId);
        Place region = Store.place(store.seed.regions, regionId);
        if (provinceId != 0 && Store.place(store.seed.provinces, provinceId) == null) {
            return fail("استان انتخاب‌شده معتبر نیست.", "No province " + provinceId);
        }
        if (cityId != 0 && city == null) {
            return fail("شهر انتخاب‌شده معتبر نیست.", "No city " + cityId);
        }
        if (regionId != 0 && (region == null || region.parentId != cityId)) {
            return fail("منطقه انتخاب‌شده معتبر نیست.", "No region " + regionId + " in city " + cityId);
        }
        Address address;
        if (Call.has(body, "id")) {
            address = Store.address(user, Call.integer(body, "id", 0));
            if (address == null) {
                return fail("این نشانی پیدا نشد.", "No address " + Call.integer(body, "id", 0) + " of this user");
            }
        } else {
            address = new Address();
            address.id = store.newId();
            user.addresses.add(address);
        }
        address.title = title.trim();
        address.address = text.trim();
        address.provinceId = provinceId != 0 ? provinceId : (city == null ? 0 : city.parentId);
        address.cityId = cityId;
        address.regionId = regionId;
        address.lat = Call.decimal(body, "lat", 0);
        address.lng = Call.decimal(body, "lng", 0);
        return ok("نشانی ذخیره شد.", "results", obj("address", addressList(user)));
    }

    private Reply deleteAddress(Call call, User user) {
        Address address = Store.address(user, call.pathInt(0));
        if (address == null) {
            return fail("این نشانی پیدا نشد.", "No address " + call.pathInt(0) + " of this user");
        }
        user.addresses.remove(address);
        return ok("نشانی حذف شد.", null, null);
    }

    private List<Object> addressList(User user) {
        List<Object> list = new ArrayList<>();
        for (Address address : user.addresses) {
            list.add(addressJson(address));
        }
        return list;
    }

    // ---------------------------------------------------------------- catalogue

    /** The child categories of a parent (0: the top level). */
    private Reply categories(Call call, User user) {
        int parentId = call.pathInt(0);
        if (parentId != 0 && store.category(parentId) == null) {
            return fail("این دسته‌بندی پیدا نشد.", "No category " + parentId);
        }
        List<Object> results = new ArrayList<>();
        for (Category category : store.children(parentId)) {
            results.add(obj(
                    "id", category.id,
                    "title", category.title,
                    "icon", store.url(category.icon),
                    "children_count", store.children(category.id).size()));
        }
        return ok("", "results", results);
    }

    private Reply servicesOfCategory(Call call, User user) {
        int categoryId = call.pathInt(0);
        if (store.category(categoryId) == null) {
            return fail("این دسته‌بندی پیدا نشد.", "No category " + categoryId);
        }
        List<Object> results = new ArrayList<>();
        for (Service service : store.seed.services) {
            if (service.categoryId == categoryId && service.isActive == 1) {
                Price price = Store.price(service, user);
                results.add(obj(
                        "id", service.id,
                        "title", service.title,
                        "icon", store.url(service.icon),
                        "cover", store.url(service.cover),
                        "cnt", 0,
                        "gender_important", service.genderImportant,
                        "price_calculate_method", service.priceCalculateMethod,
                        "price_with_discount", price.withDiscount,
                        "sale_price", price.sale,
                        "discount_type", service.discountType,
                        "discount_percentage", price.percent,
                        "discount_amount", price.amount));
            }
        }
        return ok("", "results", results);
    }

    private Reply serviceDetail(Call call, User user) {
        Service service = store.service(call.pathInt(0));
        if (service == null) {
            return fail("این خدمت پیدا نشد.", "No active service " + call.pathInt(0));
        }
        Price price = Store.price(service, user);
        List<String> images = new ArrayList<>();
        for (String image : service.images) {
            images.add(store.url(image));
        }
        Category category = store.category(service.categoryId);
        Map<String, Object> results = obj(
                "id", service.id,
                "title", service.title,
                "secondary_title", service.secondaryTitle,
                "description", service.description,
                "catalog", service.catalog,
                "category", category == null ? "" : category.title,
                "images", images,
                "subservices", places(service.subservices),
                "is_active", service.isActive,
                "is_offer", service.isOffer,
                "can_select_more_than_one", service.canSelectMoreThanOne,
                "count_unit", service.countUnit,
                "currency_unit", CURRENCY,
                "place_of_service", service.placeOfService,
                "transportation_price", service.transportationPrice,
                "gender_important", service.genderImportant,
                "price_calculate_method", service.priceCalculateMethod,
                "sale_price", price.sale,
                "price_with_discount", price.withDiscount,
                "discount_type", service.discountType,
                "discount_percentage", price.percent,
                "discount_amount", price.amount,
                "discount", price.normalPercent,
                "discount_price", price.normalAmount,
                "authenticated_discount", price.authPercent,
                "authenticated_discount_price", price.authAmount);
        return ok("", "results", results);
    }

    /**
     * Both bodies of services/services/search: {"search": text} matches the text in the titles
     * of the service, its category and its sub-services; {"body": {"filters": {"ids": [...],
     * "type": ..., "value": v}}} keeps the services whose value for every filter id is v. With
     * neither, every active service.
     */
    private Reply search(Call call, User user) {
        JsonObject body = call.json == null ? new JsonObject() : call.json;
        String text = Text.searchable(Call.string(body, "search"));
        JsonObject filters = null;
        if (Call.has(body, "body") && body.get("body").isJsonObject() && Call.has(body.getAsJsonObject("body"), "filters")) {
            filters = body.getAsJsonObject("body").getAsJsonObject("filters");
        }
        List<Object> services = new ArrayList<>();
        for (Service service : store.seed.services) {
            if (service.isActive == 1 && matchesText(service, text) && matchesFilters(service, filters)) {
                services.add(searchJson(service, user));
            }
        }
        return ok(services.isEmpty() ? "خدمتی با این مشخصات پیدا نشد." : "", "results", obj("services", services));
    }

    private boolean matchesText(Service service, String text) {
        if (text.isEmpty()) {
            return true;
        }
        StringBuilder haystack = new StringBuilder(service.title).append(' ').append(service.secondaryTitle);
        Category category = store.category(service.categoryId);
        if (category != null) {
            haystack.append(' ').append(category.title);
        }
        for (Place subservice : service.subservices) {
            haystack.append(' ').append(subservice.title);
        }
        return Text.searchable(haystack.toString()).contains(text);
    }

    private static boolean matchesFilters(Service service, JsonObject filters) {
        if (filters == null) {
            return true;
        }
        int value = Call.integer(filters, "value", 1);
        if (Call.has(filters, "ids")) {
            for (JsonElement id : filters.getAsJsonArray("ids")) {
                Integer own = service.filters.get(id.getAsString());
                if ((own == null ? 0 : own) != value) {
                    return false;
                }
            }
        }
        return true;
    }

    /** The providers that do every service sent (or, with none sent, any service of the category). */
    private Reply providers(Call call, User user) {
        JsonObject body = call.json();
        List<Integer> serviceIds = ints(body, "service_ids");
        List<Provider> found;
        if (serviceIds.isEmpty()) {
            found = new ArrayList<>();
            int categoryId = Call.integer(body, "category_id", 0);
            for (Provider provider : store.seed.providers) {
                for (int id : provider.serviceIds) {
                    Service service = store.service(id);
                    if (service != null && service.categoryId == categoryId && !found.contains(provider)) {
                        found.add(provider);
                    }
                }
            }
        } else {
            found = store.providersFor(serviceIds);
        }
        List<Object> results = new ArrayList<>();
        for (Provider provider : found) {
            results.add(obj(
                    "id", provider.id,
                    "title", provider.title,
                    "rate", Math.round(provider.rate * 10) / 10.0,
                    "image_url", provider.image == null ? "" : store.url(provider.image)));
        }
        return ok(results.isEmpty() ? "ارائه‌دهنده‌ای برای این خدمت پیدا نشد." : "", "results", results);
    }

    // ---------------------------------------------------------------- requests

    /**
     * Stores a service request as ProjectSequenceModel sends it: the chosen services and counts
     * (items), the service, gender, date and time (or now), place, address and provider.
     */
    private Reply newRequest(Call call, User user) {
        JsonObject body = call.json();
        Request request = new Request();
        if (Call.has(body, "items")) {
            for (JsonElement element : body.getAsJsonArray("items")) {
                JsonObject sent = element.getAsJsonObject();
                Item item = new Item();
                item.id = Call.integer(sent, "id", 0);
                item.count = Call.integer(sent, "count", 0);
                if (item.count > 0) {
                    request.items.add(item);
                }
            }
        }
        if (request.items.isEmpty()) {
            return fail("هیچ خدمتی انتخاب نشده است.", "items holds no service with a count above 0");
        }
        for (Item item : request.items) {
            if (store.service(item.id) == null) {
                return fail("خدمت انتخاب‌شده پیدا نشد.", "No active service " + item.id);
            }
        }
        request.serviceId = Call.integer(body, "service_id", 0);
        if (request.serviceId == 0) {
            request.serviceId = request.items.get(0).id;
        }
        Service service = store.service(request.serviceId);
        if (service == null) {
            return fail("خدمت انتخاب‌شده پیدا نشد.", "No active service " + request.serviceId);
        }
        request.categoryId = Call.integer(body, "category_id", 0);
        if (store.category(request.categoryId) == null) {
            request.categoryId = service.categoryId;
        }
        request.now = Call.integer(body, "now", 0);
        request.date = nonNull(Call.string(body, "date"));
        request.time = nonNull(Call.string(body, "time"));
        if (request.now != 1 && Text.isBlank(request.date)) {
            return fail("تاریخ و ساعت انجام کار را انتخاب کنید.", "now is not 1 and no date was sent");
        }
        request.serviceLocation = Call.integer(body, "service_location", 0);
        if (request.serviceLocation != 1 && request.serviceLocation != 2) {
            return fail("محل انجام خدمت را انتخاب کنید.", "service_location must be 1 or 2");
        }
        if (service.placeOfService != 3 && service.placeOfService != request.serviceLocation) {
            return fail("این خدمت در محل انتخاب‌شده انجام نمی‌شود.", "The service's place_of_service is " + service.placeOfService);
        }
        request.addressId = Call.integer(body, "address_id", 0);
        if (request.serviceLocation == 1) {
            request.address = Store.copyOf(Store.address(user, request.addressId));
            if (request.address == null) {
                return fail("نشانی محل انجام کار را انتخاب کنید.", "No address " + request.addressId + " of this user");
            }
        }
        request.providerId = Call.integer(body, "servitor_id", 0);
        if (request.providerId != 0) {
            List<Integer> ids = new ArrayList<>();
            for (Item item : request.items) {
                ids.add(item.id);
            }
            if (!store.providersFor(ids).contains(store.provider(request.providerId))) {
                return fail("ارائه‌دهندهٔ انتخاب‌شده این خدمت را انجام نمی‌دهد.", "Provider " + request.providerId + " does not do all the services");
            }
        }
        request.genderImportant = Call.integer(body, "gender_important", 0);
        request.servitorGender = Call.integer(body, "servitor_gender", 0);
        request.userType = Call.integer(body, "user_type", 0);
        request.locationStep = Call.integer(body, "location_step", 0);
        request.description = nonNull(Call.string(body, "description"));
        request.id = store.newId();
        request.userId = user.id;
        request.statusCode = Store.STATUS_NEW;
        request.trackingCode = store.newTrackingCode();
        request.createdAt = Store.now();
        store.priceItems(request, user);
        store.requests.add(request);
        store.notify(user, "درخواست شما ثبت شد", "درخواست «" + service.title + "» با کد پیگیری " + request.trackingCode + " ثبت شد.");
        return ok("درخواست شما با کد پیگیری " + request.trackingCode + " ثبت شد.",
                "results", obj("service_request", orderJson(request)));
    }

    /** The user's requests, newest first; status_code (0: all) filters them. */
    private Reply myRequests(Call call, User user) {
        int statusCode = call.intField("status_code", 0);
        List<Object> results = new ArrayList<>();
        for (Request request : store.requestsOf(user)) {
            if (statusCode == 0 || request.statusCode == statusCode) {
                results.add(orderJson(request));
            }
        }
        return ok("", "results", results);
    }

    private Reply statuses(Call call, User user) {
        List<Object> results = new ArrayList<>();
        for (Status status : store.seed.statuses) {
            results.add(obj("status_codes", status.code, "title", status.title));
        }
        return ok("", "results", results);
    }

    private Reply requestDetail(Call call, User user) {
        Request request = requestOf(user, call.pathInt(0));
        if (request == null) {
            return fail("این درخواست پیدا نشد.", "No request " + call.pathInt(0) + " of this user");
        }
        return ok("", "results", detailJson(request));
    }

    /** Cancels a request that no worker has started yet (new or accepted). */
    private Reply cancel(Call call, User user) {
        Request request = requestOf(user, call.pathInt(0));
        if (request == null) {
            return fail("این درخواست پیدا نشد.", "No request " + call.pathInt(0) + " of this user");
        }
        if (request.statusCode != Store.STATUS_NEW && request.statusCode != Store.STATUS_ACCEPTED) {
            return fail("این درخواست دیگر قابل لغو نیست.", "Status " + request.statusCode + " cannot be canceled");
        }
        request.cancelReason = "لغو به درخواست مشتری";
        store.changeStatus(request, Store.STATUS_CANCELED);
        return ok("درخواست شما لغو شد.", null, null);
    }

    /** Names (request_id) a finished request that still waits for the user's rating. */
    private Reply mustRate(Call call, User user) {
        for (Request request : store.requestsOf(user)) {
            if (finished(request) && request.ratings.isEmpty()) {
                return ok("لطفا به درخواست با کد پیگیری " + request.trackingCode + " امتیاز دهید.", "request_id", request.id);
            }
        }
        return ok("درخواستی در انتظار امتیاز شما نیست.", null, null);
    }

    /** The items a request is rated on, each with the stars given so far (0: none). */
    private Reply rateItems(Call call, User user) {
        Request request = requestOf(user, call.pathInt(0));
        if (request == null) {
            return fail("این درخواست پیدا نشد.", "No request " + call.pathInt(0) + " of this user");
        }
        List<Object> results = new ArrayList<>();
        for (Store.RateItem item : store.seed.rateItems) {
            Integer rating = request.ratings.get(item.id);
            results.add(obj("id", item.id, "title", item.title, "rating", rating == null ? 0 : rating));
        }
        return ok("", "results", results);
    }

    /**
     * Stores the stars (1 to 5; items left at 0 are not rated) and the comment of a finished
     * request, once, and adds their mean to the provider's rate.
     */
    private Reply rate(Call call, User user) {
        Request request = requestOf(user, call.pathInt(0));
        if (request == null) {
            return fail("این درخواست پیدا نشد.", "No request " + call.pathInt(0) + " of this user");
        }
        if (!finished(request)) {
            return fail("تنها به درخواست‌های انجام‌شده می‌توان امتیاز داد.", "Status " + request.statusCode + " is not finished");
        }
        if (!request.ratings.isEmpty()) {
            return fail("به این درخواست قبلا امتیاز داده‌اید.", "Request " + request.id + " is rated already");
        }
        JsonObject body = call.json();
        Map<Integer, Integer> ratings = new LinkedHashMap<>();
        if (Call.has(body, "rates")) {
            for (JsonElement element : body.getAsJsonArray("rates")) {
                JsonObject rate = element.getAsJsonObject();
                int id = Call.integer(rate, "id", 0);
                int stars = Call.integer(rate, "rating", 0);
                if (!isRateItem(id) || stars < 0 || stars > 5) {
                    return fail("امتیاز هر مورد باید از ۱ تا ۵ ستاره باشد.", "Bad rate item " + id + " or rating " + stars);
                }
                if (stars > 0) {
                    ratings.put(id, stars);
                }
            }
        }
        if (ratings.isEmpty()) {
            return fail("لطفا دست‌کم به یک مورد امتیاز دهید.", "No rating above 0 was sent");
        }
        request.ratings.putAll(ratings);
        request.comment = nonNull(Call.string(body, "comment")).trim();
        Provider provider = store.provider(request.providerId);
        if (provider != null) {
            double mean = 0;
            for (int stars : ratings.values()) {
                mean += stars;
            }
            mean /= ratings.size();
            provider.rate = (provider.rate * provider.rateCount + mean) / (provider.rateCount + 1);
            provider.rateCount++;
        }
        return ok("امتیاز شما ثبت شد. از همراهی شما سپاسگزاریم.", null, null);
    }

    private boolean isRateItem(int id) {
        for (Store.RateItem item : store.seed.rateItems) {
            if (item.id == id) {
                return true;
            }
        }
        return false;
    }

    private static boolean finished(Request request) {
        return request.statusCode == Store.STATUS_DONE || request.statusCode == Store.STATUS_PAID;
    }

    private Request requestOf(User user, int id) {
        Request request = store.request(id);
        return request != null && request.userId == user.id ? request : null;
    }

    // ---------------------------------------------------------------- chat

    /** The messages of one chat (by conversation_id, support or request_id), newest first. */
    private Reply chatMessages(Call call, User user) {
        JsonObject body = call.json();
        Conversation conversation = conversation(body, user);
        if (conversation == null) {
            return fail("این گفتگو پیدا نشد.", "No conversation for " + body);
        }
        List<Object> messages = new ArrayList<>();
        for (int i = conversation.messages.size() - 1; i >= 0; i--) {
            messages.add(messageJson(conversation.messages.get(i)));
        }
        String name = otherSide(conversation);
        return ok("", "data", obj("user", name == null ? null : obj("name", name), "messages", messages));
    }

    private Reply sendChat(Call call, User user) {
        JsonObject body = call.json();
        String text = Call.string(body, "message");
        if (Text.isBlank(text)) {
            return fail("متن پیام را بنویسید.", "message is empty");
        }
        Conversation conversation = conversation(body, user);
        if (conversation == null) {
            return fail("این گفتگو پیدا نشد.", "No conversation for " + body);
        }
        ChatMessage message = new ChatMessage();
        message.id = store.newId();
        message.mine = true;
        message.message = text.trim();
        message.createdAt = Store.now();
        conversation.messages.add(message);
        return ok("پیام شما فرستاده شد.", "data", obj("message", messageJson(message)));
    }

    private Conversation conversation(JsonObject body, User user) {
        if (Call.has(body, "conversation_id")) {
            try {
                return store.conversation(Integer.parseInt(Call.string(body, "conversation_id").trim()), user);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        if (Call.has(body, "support") && body.get("support").getAsBoolean()) {
            return store.conversation(user, true, 0);
        }
        if (Call.has(body, "request_id")) {
            Request request = requestOf(user, Call.integer(body, "request_id", 0));
            return request == null ? null : store.conversation(user, false, request.id);
        }
        return null;
    }

    /** Who the user talks to: support, or the request's worker (null while it has none). */
    private String otherSide(Conversation conversation) {
        if (conversation.support) {
            return store.seed.supportName;
        }
        Request request = store.request(conversation.requestId);
        Worker worker = Store.worker(store.provider(request.providerId), request.workerId);
        return worker == null ? null : worker.firstName + " " + worker.lastName;
    }

    // ---------------------------------------------------------------- payment, wallet

    private Reply banks(Call call, User user) {
        List<Object> results = new ArrayList<>();
        for (Store.Bank bank : store.seed.banks) {
            results.add(obj("id", bank.id, "title", bank.title, "logo", store.url(bank.logo), "can_reply", bank.canReply));
        }
        return ok("", "results", results);
    }

    /** Applies a discount code to a request that waits for payment; answers with the amount then due. */
    private Reply applyDiscount(Call call, User user) {
        Request request = requestOf(user, call.pathInt(0));
        if (request == null) {
            return fail("این درخواست پیدا نشد.", "No request " + call.pathInt(0) + " of this user");
        }
        if (request.statusCode != Store.STATUS_DONE) {
            return fail("این درخواست در انتظار پرداخت نیست.", "Status " + request.statusCode + " is not awaiting payment");
        }
        String problem = applyCode(request, user, call.field("discount_code"));
        if (problem != null) {
            return fail(problem, "Discount code rejected");
        }
        return ok("کد تخفیف اعمال شد.", "results", obj("final_price", request.payableAmount()));
    }

    private String applyCode(Request request, User user, String text) {
        if (Text.isBlank(text)) {
            return "کد تخفیف را وارد کنید.";
        }
        DiscountCode code = store.discountCode(text);
        if (code == null) {
            return "کد تخفیف معتبر نیست.";
        }
        if (user.usedDiscountCodes.contains(code.code)) {
            return "این کد تخفیف را پیش‌تر استفاده کرده‌اید.";
        }
        request.discountCode = code.code;
        request.discountAmount = Store.discountOn(code, request.totalPrice());
        return null;
    }

    /**
     * Pays a request that waits for payment, with the discount code when one is sent. Wallet
     * (50): paid when the balance covers the amount due, else answered with a gateway URL for the
     * rest. Online (49): answered with a gateway URL of the chosen bank (the token), left unpaid.
     * Cash (48) and credit (113): recorded as paid. Each type only where the provider takes it.
     */
    private Reply pay(Call call, User user) {
        Request request = requestOf(user, call.pathInt(0));
        if (request == null) {
            return payFail("این درخواست پیدا نشد.", "No request " + call.pathInt(0) + " of this user");
        }
        if (request.statusCode != Store.STATUS_DONE) {
            return payFail("این درخواست در انتظار پرداخت نیست.", "Status " + request.statusCode + " is not awaiting payment");
        }
        JsonObject body = call.json();
        String code = Call.string(body, "discount_code");
        if (!Text.isBlank(code)) {
            String problem = applyCode(request, user, code);
            if (problem != null) {
                return payFail(problem, "Discount code rejected");
            }
        }
        int type = Call.integer(body, "payment_type", 0);
        Provider provider = store.provider(request.providerId);
        int due = request.payableAmount();
        String forWhat = "request-" + request.id;
        switch (type) {
            case Store.PAY_WALLET: {
                if (provider != null && provider.walletPay != 1) {
                    return payFail("این ارائه‌دهنده پرداخت از کیف پول را نمی‌پذیرد.", "wallet_pay is 0");
                }
                int balance = user.walletBalance();
                if (balance < due) {
                    return new Reply(200, reply(0, "موجودی کیف پول کافی نیست؛ مابقی را از درگاه بپردازید.",
                            "Balance " + balance + " is below " + due,
                            "results", obj("url", gatewayUrl(due - balance, forWhat))));
                }
                Transaction transaction = new Transaction();
                transaction.id = store.newId();
                transaction.amount = -due;
                transaction.description = "پرداخت درخواست با کد پیگیری " + request.trackingCode;
                transaction.createdAt = Store.now();
                user.transactions.add(transaction);
                markPaid(request, user, type);
                return ok("پرداخت از کیف پول انجام شد.", "results", obj("url", null));
            }
            case Store.PAY_ONLINE: {
                if (provider != null && provider.onlinePay != 1) {
                    return payFail("این ارائه‌دهنده پرداخت اینترنتی را نمی‌پذیرد.", "online_pay is 0");
                }
                Store.Bank bank = bank(body);
                if (bank == null || !bank.canReply) {
                    return payFail("این درگاه پرداخت اکنون در دسترس نیست.", "Unknown or disabled bank: " + Call.string(body, "token"));
                }
                return ok("به درگاه " + bank.title + " منتقل می‌شوید.", "results", obj("url", gatewayUrl(due, forWhat)));
            }
            case Store.PAY_CASH:
                if (provider != null && provider.localPay != 1) {
                    return payFail("این ارائه‌دهنده پرداخت نقدی را نمی‌پذیرد.", "local_pay is 0");
                }
                markPaid(request, user, type);
                return ok("پرداخت نقدی ثبت شد.", "results", obj("url", null));
            case Store.PAY_CREDIT:
                if (provider != null && provider.creditPay != 1) {
                    return payFail("این ارائه‌دهنده پرداخت اعتباری را نمی‌پذیرد.", "credit_pay is 0");
                }
                markPaid(request, user, type);
                return ok("پرداخت اعتباری ثبت شد.", "results", obj("url", null));
            default:
                return payFail("روش پرداخت معتبر نیست.", "Unknown payment_type " + type);
        }
    }

    /** The bank whose id the token holds; with no token, the first bank that can be chosen. */
    private Store.Bank bank(JsonObject body) {
        String token = Call.string(body, "token");
        for (Store.Bank bank : store.seed.banks) {
            if (Text.isBlank(token) ? bank.canReply : String.valueOf(bank.id).equals(token.trim())) {
                return bank;
            }
        }
        return null;
    }

    private void markPaid(Request request, User user, int type) {
        request.paymentType = type;
        if (request.discountCode != null) {
            user.usedDiscountCodes.add(request.discountCode);
        }
        store.changeStatus(request, Store.STATUS_PAID);
    }

    /**
     * Answers with a gateway URL of the chosen bank (the token) for the amount; the balance
     * changes only when a gateway pays, which can't be had here.
     */
    private Reply chargeWallet(Call call, User user) {
        JsonObject body = call.json();
        int amount = Call.integer(body, "amount", 0);
        if (amount <= 0) {
            return payFail("مبلغ شارژ را وارد کنید.", "amount must be above 0");
        }
        Store.Bank bank = bank(body);
        if (bank == null || !bank.canReply) {
            return payFail("این درگاه پرداخت اکنون در دسترس نیست.", "Unknown or disabled bank: " + Call.string(body, "token"));
        }
        return ok("به درگاه " + bank.title + " منتقل می‌شوید.", "results", obj("url", gatewayUrl(amount, "wallet-" + user.id)));
    }

    /** A failed payment still carries results.url (null), which the payment screen reads. */
    private static Reply payFail(String userMessage, String developerMessage) {
        return new Reply(200, reply(0, userMessage, developerMessage, "results", obj("url", null)));
    }

    private String gatewayUrl(int amount, String forWhat) {
        try {
            return store.url("gateway/pay?amount=" + amount + "&for=" + URLEncoder.encode(forWhat, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private Reply transactions(Call call, User user) {
        List<Transaction> transactions = new ArrayList<>(user.transactions);
        transactions.sort(Comparator.comparing((Transaction t) -> t.createdAt).thenComparingInt(t -> t.id).reversed());
        List<Object> results = new ArrayList<>();
        for (Transaction transaction : transactions) {
            results.add(obj("id", transaction.id, "amount", transaction.amount, "description", transaction.description,
                    "created_at", transaction.createdAt));
        }
        return ok("", "results", results);
    }

    // ---------------------------------------------------------------- favourites, shop

    private Reply favorites(Call call, User user) {
        List<Object> results = new ArrayList<>();
        for (int id : user.favorites) {
            Provider provider = store.provider(id);
            results.add(obj("id", provider.id, "title", provider.title, "logo", store.url(provider.image)));
        }
        return ok("", "results", results);
    }

    private Reply toggleFavorite(Call call, User user) {
        Provider provider = store.provider(call.pathInt(0));
        if (provider == null) {
            return fail("این ارائه‌دهنده پیدا نشد.", "No provider " + call.pathInt(0));
        }
        boolean added = user.favorites.add(provider.id);
        if (!added) {
            user.favorites.remove(provider.id);
        }
        return ok(added ? "به علاقه‌مندی‌ها افزوده شد." : "از علاقه‌مندی‌ها حذف شد.",
                "results", obj("id", provider.id, "is_favorite", added));
    }

    private Reply market(Call call, User user) {
        Provider provider = store.provider(call.pathInt(0));
        if (provider == null) {
            return fail("این ارائه‌دهنده پیدا نشد.", "No provider " + call.pathInt(0));
        }
        List<Object> services = new ArrayList<>();
        for (int id : provider.serviceIds) {
            Service service = store.service(id);
            if (service != null) {
                services.add(obj("id", service.id, "title", service.title));
            }
        }
        return ok("", "results", obj(
                "id", provider.id,
                "title", provider.title,
                "logo", store.url(provider.image),
                "address", provider.address,
                "rate", Math.round(provider.rate * 10) / 10.0,
                "is_favorite", user.favorites.contains(provider.id),
                "services", services));
    }

    /** No shop order is ever made here (the shop's order body has no items), so none is found. */
    private Reply shopOrderReceived(Call call, User user) {
        return fail("این سفارش پیدا نشد.", "No shop order " + call.pathInt(0));
    }

    private Reply createShopOrder(Call call, User user) {
        JsonObject body = call.json == null ? new JsonObject() : call.json;
        if (!Call.has(body, "items") || !body.get("items").isJsonArray() || body.getAsJsonArray("items").size() == 0) {
            return fail("سبد خرید خالی است.", "The order body has no items");
        }
        return fail("خرید از فروشگاه در این برنامه فعال نیست.", "Shop orders are not served");
    }

    // ---------------------------------------------------------------- JSON shapes

    private Map<String, Object> userJson(User user) {
        List<Place> groups = new ArrayList<>();
        for (int id : user.userGroups) {
            Place group = Store.place(store.seed.userGroups, id);
            if (group != null) {
                groups.add(group);
            }
        }
        return obj(
                "first_name", user.firstName,
                "last_name", user.lastName,
                "mobile", user.mobile,
                "avatar", store.url(user.avatar),
                "email", user.email,
                "tel", user.tel,
                "birth_date", user.birthDate,
                "gender", user.gender,
                "province", placeJson(Store.place(store.seed.provinces, user.provinceId)),
                "city", placeJson(Store.place(store.seed.cities, user.cityId)),
                "region", placeJson(Store.place(store.seed.regions, user.regionId)),
                "user_groups", places(groups),
                "sheba", user.sheba,
                "account_number", user.accountNumber);
    }

    /** A saved address as the address list has it (AddressBase). */
    private Map<String, Object> addressJson(Address address) {
        return obj(
                "id", address.id,
                "title", address.title,
                "address", address.address,
                "province_id", address.provinceId,
                "province_title", titleOf(store.seed.provinces, address.provinceId),
                "city_id", address.cityId,
                "city_title", titleOf(store.seed.cities, address.cityId),
                "region_id", address.regionId,
                "region_title", titleOf(store.seed.regions, address.regionId),
                "lat", address.lat,
                "lng", address.lng);
    }

    private static String titleOf(List<Place> places, int id) {
        Place place = Store.place(places, id);
        return place == null ? "" : place.title;
    }

    private static Map<String, Object> placeJson(Place place) {
        return place == null ? null : obj("id", place.id, "title", place.title);
    }

    private static List<Object> places(List<Place> places) {
        List<Object> list = new ArrayList<>();
        for (Place place : places) {
            list.add(placeJson(place));
        }
        return list;
    }

    private Map<String, Object> searchJson(Service service, User user) {
        Price price = Store.price(service, user);
        return obj(
                "id", service.id,
                "title", service.title,
                "icon", store.url(service.icon),
                "cover", store.url(service.cover),
                "description", service.description,
                "count", 0,
                "price_calculate_method", service.priceCalculateMethod,
                "sale_price", price.sale,
                "price_with_discount", price.withDiscount,
                "discount_type", service.discountType,
                "discount_percentage", price.percent,
                "discount_amount", price.amount,
                "price_object", obj("sale_price", price.sale),
                "full_price", obj(
                        "sale_price", price.sale,
                        "sale_price_with_discount", price.withDiscount,
                        "price_with_discount", price.withDiscount,
                        "discount_type", service.discountType,
                        "discount_percent", price.percent,
                        "discount_percentage", price.percent,
                        "discount_amount", price.amount,
                        "tax_percent", 0,
                        "tax_amount", "0",
                        "buy_price", String.valueOf(price.sale),
                        "sale_price_with_tax_and_discount", String.valueOf(price.withDiscount),
                        "box_price", "0",
                        "packing_cost", "0"));
    }

    private Map<String, Object> categoryJson(Request request) {
        Category category = store.category(request.categoryId);
        if (category == null) {
            return null;
        }
        return obj(
                "title", category.title,
                "icon", store.url(category.icon),
                "cover", store.url(category.cover),
                "description", category.description);
    }

    /** A request as one entry of the order list (Order.Results). */
    private Map<String, Object> orderJson(Request request) {
        Service service = store.service(request.serviceId);
        List<Status> path = stepPath(request);
        int level = path.indexOf(store.status(request.statusCode)) + 1;
        return obj(
                "id", request.id,
                "tracking_code", String.valueOf(request.trackingCode),
                "status_code", request.statusCode,
                "status_title", store.statusTitle(request.statusCode),
                "created_at", request.createdAt,
                "description", request.description,
                "do_date", request.now == 1 ? "" : request.date,
                "do_time_from", request.now == 1 ? "" : request.time,
                "do_time_to", request.now == 1 ? "" : request.time,
                "address", request.address == null ? null : request.address.address,
                "service_category", categoryJson(request),
                "current_step", level == 0 ? null : obj("id", level, "title", store.statusTitle(request.statusCode)),
                "service", obj(
                        "title", service.title,
                        "place_of_service", service.placeOfService,
                        "service_place", request.serviceLocation));
    }

    /** A request in full (DetailOrder.Results). */
    private Map<String, Object> detailJson(Request request) {
        Service service = store.service(request.serviceId);
        Provider provider = store.provider(request.providerId);
        Worker worker = Store.worker(provider, request.workerId);
        List<Object> services = new ArrayList<>();
        for (Item item : request.items) {
            services.add(obj("id", item.id, "title", item.title, "count", item.count, "sale_price", item.unitPrice));
        }
        return obj(
                "id", request.id,
                "tracking_code", request.trackingCode,
                "status_code", request.statusCode,
                "status_title", store.statusTitle(request.statusCode),
                "created_at", request.createdAt,
                "description", request.description,
                "do_date", request.now == 1 ? "" : request.date,
                "do_time_from", request.now == 1 ? "" : request.time,
                "do_time_to", request.now == 1 ? "" : request.time,
                "service_place", request.serviceLocation,
                "place_of_service", service.placeOfService,
                "address", request.address == null ? null : obj(
                        "id", request.address.id,
                        "title", request.address.title,
                        "address", request.address.address,
                        "lat", request.address.lat,
                        "lng", request.address.lng),
                "service_category", categoryJson(request),
                "services", services,
                "worker_price", request.workerPrice,
                "transportation_price", request.transportationPrice,
                "total_price", request.totalPrice(),
                "payable_amount", request.payableAmount(),
                "cancel_reason", request.cancelReason,
                "worker_do_time", request.workerDoTime,
                "steps", steps(request),
                "provider", provider == null ? null : obj(
                        "title", provider.title,
                        "address", provider.address,
                        "credit_pay", provider.creditPay,
                        "online_pay", provider.onlinePay,
                        "wallet_pay", provider.walletPay,
                        "local_pay", provider.localPay),
                "worker", worker == null ? null : obj(
                        "id", worker.id,
                        "first_name", worker.firstName,
                        "last_name", worker.lastName,
                        "mobile", worker.mobile,
                        "avatar", store.url(worker.avatar),
                        "description", worker.description));
    }

    /**
     * The steps a request goes through, in the seed's order of statuses (all but "all" and
     * "canceled"); a canceled request has two: made, then canceled.
     */
    private List<Status> stepPath(Request request) {
        if (request.statusCode == Store.STATUS_CANCELED) {
            return Arrays.asList(store.status(Store.STATUS_NEW), store.status(Store.STATUS_CANCELED));
        }
        List<Status> path = new ArrayList<>();
        for (Status status : store.seed.statuses) {
            if (status.code != 0 && status.code != Store.STATUS_CANCELED) {
                path.add(status);
            }
        }
        return path;
    }

    /** The request's steps with their level (from 1); current is 1 on the request's status. */
    private List<Object> steps(Request request) {
        List<Status> path = stepPath(request);
        List<Object> steps = new ArrayList<>();
        for (int i = 0; i < path.size(); i++) {
            Status status = path.get(i);
            steps.add(obj(
                    "level", i + 1,
                    "title", status.title,
                    "description", status.description,
                    "icon", store.url("files/step-" + status.code + ".png"),
                    "current", status.code == request.statusCode ? 1 : 0));
        }
        return steps;
    }

    private static Map<String, Object> messageJson(ChatMessage message) {
        return obj("id", message.id, "message", message.message, "is_mine", message.mine ? 1 : 0, "created_at", message.createdAt);
    }

    private static List<Integer> ints(JsonObject body, String name) {
        List<Integer> numbers = new ArrayList<>();
        if (Call.has(body, name)) {
            JsonArray array = body.getAsJsonArray(name);
            for (JsonElement element : array) {
                numbers.add(element.getAsInt());
            }
        }
        return numbers;
    }

    private static String nonNull(String text) {
        return text == null ? "" : text;
    }

    /** Compares dotted version numbers: "0.0.7" against "0.0.10" is below. */
    private static int compareVersions(String a, String b) {
        String[] left = a.trim().split("\\.");
        String[] right = b.trim().split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int l = i < left.length ? parseOrZero(left[i]) : 0;
            int r = i < right.length ? parseOrZero(right[i]) : 0;
            if (l != r) {
                return Integer.compare(l, r);
            }
        }
        return 0;
    }

    private static int parseOrZero(String number) {
        try {
            return Integer.parseInt(number.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---------------------------------------------------------------- replies and routes

    /** Keys and values in turn, kept in that order. */
    static Map<String, Object> obj(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    private static Map<String, Object> reply(int success, String userMessage, String developerMessage, String key, Object payload) {
        Map<String, Object> body = obj("success", success, "user_message", userMessage, "developer_message", developerMessage);
        if (key != null) {
            body.put(key, payload);
        }
        return body;
    }

    private static Reply ok(String userMessage, String key, Object payload) {
        return ok(userMessage, key, payload, "OK");
    }

    private static Reply ok(String userMessage, String key, Object payload, String developerMessage) {
        return new Reply(200, reply(1, userMessage, developerMessage, key, payload));
    }

    private static Reply fail(String userMessage, String developerMessage) {
        return fail(200, userMessage, developerMessage);
    }

    static Reply fail(int status, String userMessage, String developerMessage) {
        return new Reply(status, reply(0, userMessage, developerMessage, null, null));
    }

    private void open(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, true, handler));
    }

    private void signedIn(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, false, handler));
    }

    /** A handler gets the call and the signed-in user (null on an open route without a valid token). */
    interface Handler {
        Reply handle(Call call, User user);
    }

    /** The HTTP status and the JSON body of an answer. */
    static final class Reply {
        final int status;
        final Map<String, Object> body;

        Reply(int status, Map<String, Object> body) {
            this.status = status;
            this.body = body;
        }
    }

    /** A method and a path pattern whose segments are literal, {n} (a whole number) or {s} (any text). */
    private static final class Route {
        final String method;
        final String[] parts;
        final boolean open;
        final Handler handler;

        Route(String method, String pattern, boolean open, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/");
            this.open = open;
            this.handler = handler;
        }

        /** The values of the placeholders when the call fits this route, else null. */
        List<String> match(Call call) {
            if (!method.equals(call.method) || parts.length != call.segments.length) {
                return null;
            }
            List<String> values = new ArrayList<>();
            for (int i = 0; i < parts.length; i++) {
                String segment = call.segments[i];
                if (parts[i].equals("{n}") && segment.matches("-?\\d+")) {
                    values.add(segment);
                } else if (parts[i].equals("{s}") && !segment.isEmpty()) {
                    values.add(segment);
                } else if (!parts[i].equals(segment)) {
                    return null;
                }
            }
            return values;
        }
    }
}

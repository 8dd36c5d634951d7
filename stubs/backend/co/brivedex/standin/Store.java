// Stand-in for the app's backend, which can't be had: the stand-in's state, in memory, seeded from seed.json.
package co.brivedex.standin;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Everything the backend stand-in knows: the catalogue read from the seed file (categories,
 * services, providers, places, banks, pages ...) and what users change (users, tokens, one-time
 * codes, addresses, requests, wallets, chats). Nothing is written back to the seed file. Not safe
 * for several threads by itself: BackendStandIn takes this object's lock around every use.
 * Seed keys are the lower-case-with-underscores forms of the field names below.
 */
public final class Store {

    /** Discount types, as the app reads them: a percentage of the price, or an amount. */
    static final int DISCOUNT_PERCENT = 74;
    static final int DISCOUNT_AMOUNT = 75;

    /** Request statuses that the app's screens act on. */
    static final int STATUS_NEW = 38;
    static final int STATUS_ACCEPTED = 39;
    static final int STATUS_CANCELED = 41;
    static final int STATUS_DONE = 42;
    static final int STATUS_PAID = 47;

    /** Payment types, as the app sends them. */
    static final int PAY_CASH = 48;
    static final int PAY_ONLINE = 49;
    static final int PAY_WALLET = 50;
    static final int PAY_CREDIT = 113;

    private static final String CODE_LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ";

    final Seed seed;
    final List<User> users;
    final List<Request> requests;
    final List<Conversation> conversations = new ArrayList<>();
    /** The one-time code each mobile may sign in with, until it is used. */
    final Map<String, String> codes = new HashMap<>();
    /** The last one-time code sent to each mobile, kept after it is used. */
    final Map<String, String> lastCodes = new HashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    /** Uploaded pictures by file name, served under files/. */
    final Map<String, Upload> uploads = new HashMap<>();

    private final Random random = new Random();
    private int lastId = 1000;
    /** Where file names such as "files/x.png" are served, e.g. "http://127.0.0.1:8080/imis/". */
    private String root = "";

    Store(String seedPath) throws IOException {
        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
        try (Reader reader = Files.newBufferedReader(Paths.get(seedPath), StandardCharsets.UTF_8)) {
            seed = gson.fromJson(reader, Seed.class);
        }
        users = seed.users;
        requests = seed.requests;
        // New ids start above every seeded one.
        for (Notice notice : seed.notifications) {
            lastId = Math.max(lastId, notice.id);
        }
        for (User user : users) {
            lastId = Math.max(lastId, user.id);
            for (Address address : user.addresses) {
                lastId = Math.max(lastId, address.id);
            }
            for (Transaction transaction : user.transactions) {
                lastId = Math.max(lastId, transaction.id);
            }
            for (Notice notice : user.notices) {
                lastId = Math.max(lastId, notice.id);
            }
        }
        for (Request request : requests) {
            lastId = Math.max(lastId, request.id);
        }
        for (Request request : requests) {
            User user = user(request.userId);
            request.address = copyOf(address(user, request.addressId));
            priceItems(request, user);
        }
        for (Conversation conversation : seed.chats) {
            conversation.id = newId();
            for (ChatMessage message : conversation.messages) {
                message.id = newId();
            }
            conversations.add(conversation);
        }
    }

    void setRoot(String root) {
        this.root = root;
    }

    /**
     * The URL of a seeded or uploaded file name ("files/x.png"); absolute URLs, "" and null stay
     * as they are.
     */
    String url(String file) {
        if (file == null || file.isEmpty() || file.startsWith("http")) {
            return file;
        }
        return root + file;
    }

    int newId() {
        return ++lastId;
    }

    // ---------------------------------------------------------------- sign-in

    /**
     * A new five-digit code for the mobile, replacing any earlier one. A real backend would send
     * it by SMS; the stand-in writes it to its log.
     */
    String newCode(String mobile) {
        String code = String.valueOf(10000 + random.nextInt(90000));
        codes.put(mobile, code);
        lastCodes.put(mobile, code);
        System.out.println("[backend stand-in] one-time code for " + mobile + ": " + code);
        return code;
    }

    boolean codeMatches(String mobile, String code) {
        return code != null && code.equals(codes.get(mobile));
    }

    String issueToken(User user) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, user.id);
        return token;
    }

    User userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : user(id);
    }

    User userByMobile(String mobile) {
        for (User user : users) {
            if (user.mobile.equals(mobile)) {
                return user;
            }
        }
        return null;
    }

    User userByInviteCode(String code) {
        for (User user : users) {
            if (user.inviteCode.equalsIgnoreCase(code)) {
                return user;
            }
        }
        return null;
    }

    User user(int id) {
        for (User user : users) {
            if (user.id == id) {
                return user;
            }
        }
        return null;
    }

    User newUser(String mobile) {
        User user = new User();
        user.id = newId();
        user.mobile = mobile;
        do {
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 3; i++) {
                code.append(CODE_LETTERS.charAt(random.nextInt(CODE_LETTERS.length())));
            }
            user.inviteCode = code.toString() + (100 + random.nextInt(900));
        } while (userByInviteCode(user.inviteCode) != null);
        return user;
    }

    // ---------------------------------------------------------------- catalogue

    Category category(int id) {
        for (Category category : seed.categories) {
            if (category.id == id) {
                return category;
            }
        }
        return null;
    }

    List<Category> children(int parentId) {
        List<Category> children = new ArrayList<>();
        for (Category category : seed.categories) {
            if (category.parentId == parentId) {
                children.add(category);
            }
        }
        return children;
    }

    Service service(int id) {
        for (Service service : seed.services) {
            if (service.id == id && service.isActive == 1) {
                return service;
            }
        }
        return null;
    }

    Provider provider(int id) {
        for (Provider provider : seed.providers) {
            if (provider.id == id) {
                return provider;
            }
        }
        return null;
    }

    static Worker worker(Provider provider, int id) {
        if (provider != null) {
            for (Worker worker : provider.workers) {
                if (worker.id == id) {
                    return worker;
                }
            }
        }
        return null;
    }

    /** The providers that do every one of these services, best rated first. */
    List<Provider> providersFor(List<Integer> serviceIds) {
        List<Provider> found = new ArrayList<>();
        for (Provider provider : seed.providers) {
            if (!serviceIds.isEmpty() && provider.serviceIds.containsAll(serviceIds)) {
                found.add(provider);
            }
        }
        found.sort((a, b) -> Double.compare(b.rate, a.rate));
        return found;
    }

    static Place place(List<Place> places, int id) {
        for (Place place : places) {
            if (place.id == id) {
                return place;
            }
        }
        return null;
    }

    static List<Place> placesUnder(List<Place> places, int parentId) {
        List<Place> found = new ArrayList<>();
        for (Place place : places) {
            if (place.parentId == parentId) {
                found.add(place);
            }
        }
        return found;
    }

    Status status(int code) {
        for (Status status : seed.statuses) {
            if (status.code == code) {
                return status;
            }
        }
        return null;
    }

    String statusTitle(int code) {
        Status status = status(code);
        return status == null ? "" : status.title;
    }

    DiscountCode discountCode(String code) {
        for (DiscountCode discountCode : seed.discountCodes) {
            if (discountCode.code.equalsIgnoreCase(code.trim())) {
                return discountCode;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- prices

    /**
     * A service's price for this user. The seed gives the discount twice, for everyone
     * ("discount") and for users who passed authentication ("authenticated_discount"), as a
     * percentage (type 74) or an amount (type 75); the user's own discount is the one that fits.
     * Services priced by agreement (method 2) cost 0 here.
     */
    static Price price(Service service, User user) {
        Price price = new Price();
        price.sale = service.priceCalculateMethod == 1 ? service.salePrice : 0;
        price.normalAmount = amountOf(service.discountType, service.discount, price.sale);
        price.normalPercent = percentOf(service.discountType, service.discount, price.sale);
        price.authAmount = amountOf(service.discountType, service.authenticatedDiscount, price.sale);
        price.authPercent = percentOf(service.discountType, service.authenticatedDiscount, price.sale);
        boolean authenticated = user != null && user.authStatus == 1;
        price.amount = authenticated ? price.authAmount : price.normalAmount;
        price.percent = authenticated ? price.authPercent : price.normalPercent;
        price.withDiscount = price.sale - price.amount;
        return price;
    }

    private static int amountOf(int type, int value, int sale) {
        if (type == DISCOUNT_PERCENT) {
            return sale * value / 100;
        }
        return type == DISCOUNT_AMOUNT ? Math.min(value, sale) : 0;
    }

    private static int percentOf(int type, int value, int sale) {
        if (type == DISCOUNT_PERCENT) {
            return value;
        }
        return type == DISCOUNT_AMOUNT && sale > 0 ? Math.round(Math.min(value, sale) * 100f / sale) : 0;
    }

    /**
     * Fills each item's title and unit price (after the user's discount) and the request's worker
     * and transportation prices. Transportation is charged only at the customer's place: the
     * highest transportation price among the chosen services.
     */
    void priceItems(Request request, User user) {
        request.workerPrice = 0;
        request.transportationPrice = 0;
        for (Item item : request.items) {
            Service service = service(item.id);
            item.title = service.title;
            item.unitPrice = price(service, user).withDiscount;
            request.workerPrice += item.unitPrice * item.count;
            if (request.serviceLocation == 1) {
                request.transportationPrice = Math.max(request.transportationPrice, service.transportationPrice);
            }
        }
    }

    /** The discount a code gives on a total: a percentage capped at max_amount, or an amount. */
    static int discountOn(DiscountCode code, int total) {
        int discount = code.percent > 0 ? total * code.percent / 100 : code.amount;
        if (code.maxAmount > 0) {
            discount = Math.min(discount, code.maxAmount);
        }
        return Math.min(discount, total);
    }

    // ---------------------------------------------------------------- requests

    Request request(int id) {
        for (Request request : requests) {
            if (request.id == id) {
                return request;
            }
        }
        return null;
    }

    /** The user's requests, newest first. */
    List<Request> requestsOf(User user) {
        List<Request> found = new ArrayList<>();
        for (Request request : requests) {
            if (request.userId == user.id) {
                found.add(request);
            }
        }
        found.sort(Comparator.comparing((Request r) -> r.createdAt).thenComparingInt(r -> r.id).reversed());
        return found;
    }

    int newTrackingCode() {
        int code;
        do {
            code = 100000 + random.nextInt(900000);
        } while (hasTrackingCode(code));
        return code;
    }

    private boolean hasTrackingCode(int code) {
        for (Request request : requests) {
            if (request.trackingCode == code) {
                return true;
            }
        }
        return false;
    }

    /**
     * Moves a request to a status, as the provider's side would. From "accepted" on, a request
     * without a provider gets the best-rated one that does all its services (one in the city of
     * the request's address, when there is one), and a worker of it (of the gender asked for,
     * when there is one); accepting sets the worker's arrival time.
     */
    void changeStatus(Request request, int code) {
        request.statusCode = code;
        if (code != STATUS_NEW && code != STATUS_CANCELED) {
            if (request.providerId == 0) {
                List<Integer> ids = new ArrayList<>();
                for (Item item : request.items) {
                    ids.add(item.id);
                }
                int cityId = request.address != null ? request.address.cityId : user(request.userId).cityId;
                for (Provider provider : providersFor(ids)) {
                    if (request.providerId == 0 || provider.cityId == cityId && provider(request.providerId).cityId != cityId) {
                        request.providerId = provider.id;
                    }
                }
            }
            Provider provider = provider(request.providerId);
            if (request.workerId == 0 && provider != null && !provider.workers.isEmpty()) {
                request.workerId = provider.workers.get(0).id;
                for (Worker worker : provider.workers) {
                    if (worker.gender == request.servitorGender) {
                        request.workerId = worker.id;
                    }
                }
            }
        }
        if (code == STATUS_ACCEPTED && request.workerDoTime == 0) {
            request.workerDoTime = 45;
        }
        notify(user(request.userId), "وضعیت درخواست شما: " + statusTitle(code),
                "درخواست با کد پیگیری " + request.trackingCode + " اکنون «" + statusTitle(code) + "» است.");
    }

    void notify(User user, String title, String description) {
        Notice notice = new Notice();
        notice.id = newId();
        notice.title = title;
        notice.description = description;
        notice.createdAt = now();
        user.notices.add(notice);
    }

    // ---------------------------------------------------------------- addresses, chats

    static Address address(User user, int id) {
        for (Address address : user.addresses) {
            if (address.id == id) {
                return address;
            }
        }
        return null;
    }

    static Address copyOf(Address address) {
        if (address == null) {
            return null;
        }
        Address copy = new Address();
        copy.id = address.id;
        copy.title = address.title;
        copy.address = address.address;
        copy.provinceId = address.provinceId;
        copy.cityId = address.cityId;
        copy.regionId = address.regionId;
        copy.lat = address.lat;
        copy.lng = address.lng;
        return copy;
    }

    Conversation conversation(int id, User user) {
        for (Conversation conversation : conversations) {
            if (conversation.id == id && conversation.userId == user.id) {
                return conversation;
            }
        }
        return null;
    }

    /** The user's support chat, or the chat of one request; made when first asked for. */
    Conversation conversation(User user, boolean support, int requestId) {
        for (Conversation conversation : conversations) {
            if (conversation.userId == user.id && conversation.support == support && conversation.requestId == requestId) {
                return conversation;
            }
        }
        Conversation conversation = new Conversation();
        conversation.id = newId();
        conversation.userId = user.id;
        conversation.support = support;
        conversation.requestId = requestId;
        conversations.add(conversation);
        return conversation;
    }

    // ---------------------------------------------------------------- dates

    /** Now in Tehran, as the backend writes dates: solar hijri "yyyy/MM/dd HH:mm". */
    static String now() {
        LocalDateTime now = LocalDateTime.now(ZoneId.of("Asia/Tehran"));
        int[] date = toSolarHijri(now.getYear(), now.getMonthValue(), now.getDayOfMonth());
        return String.format("%04d/%02d/%02d %02d:%02d", date[0], date[1], date[2], now.getHour(), now.getMinute());
    }

    /**
     * Converts a Gregorian date to the solar hijri calendar by counting days: the solar hijri
     * calendar repeats every 33 years (12053 days) in the span this is used for, its first six
     * months have 31 days and the next ones 30.
     */
    static int[] toSolarHijri(int year, int month, int day) {
        int[] daysBeforeMonth = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        int leapYear = month > 2 ? year + 1 : year;
        long days = 355666 + 365L * year + (leapYear + 3) / 4 - (leapYear + 99) / 100 + (leapYear + 399) / 400
                + day + daysBeforeMonth[month - 1];
        long hijriYear = -1595 + 33 * (days / 12053);
        days %= 12053;
        hijriYear += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            hijriYear += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int hijriMonth = days < 186 ? 1 + (int) (days / 31) : 7 + (int) ((days - 186) / 30);
        int hijriDay = days < 186 ? 1 + (int) (days % 31) : 1 + (int) ((days - 186) % 30);
        return new int[]{(int) hijriYear, hijriMonth, hijriDay};
    }

    // ---------------------------------------------------------------- seeded and stored things

    /** The seed file as a whole. */
    static final class Seed {
        String minVersion;
        String supportName;
        String inviteText;
        List<Status> statuses = new ArrayList<>();
        List<Place> provinces = new ArrayList<>();
        List<Place> cities = new ArrayList<>();
        List<Place> regions = new ArrayList<>();
        List<Place> userGroups = new ArrayList<>();
        List<Category> categories = new ArrayList<>();
        List<Service> services = new ArrayList<>();
        List<Provider> providers = new ArrayList<>();
        List<Bank> banks = new ArrayList<>();
        List<DiscountCode> discountCodes = new ArrayList<>();
        List<RateItem> rateItems = new ArrayList<>();
        List<Slide> slides = new ArrayList<>();
        List<Page> pages = new ArrayList<>();
        List<Notice> notifications = new ArrayList<>();
        List<User> users = new ArrayList<>();
        List<Request> requests = new ArrayList<>();
        List<Conversation> chats = new ArrayList<>();
    }

    /** A status code and its title; the description is shown for it as a step of a request. */
    static final class Status {
        int code;
        String title;
        String description;
    }

    /** A province (under a country), city (under a province), region (under a city) or user group. */
    static final class Place {
        int id;
        int parentId;
        String title;
    }

    static final class Category {
        int id;
        int parentId;
        String title;
        String icon;
        String cover;
        String description;
    }

    /**
     * A service. filters maps a search filter id to this service's value for it (filter 1: a
     * special service of the home screen). placeOfService: 1 at the customer's place, 2 at the
     * provider's, 3 either. genderImportant: 0 no matter, 1 man, 2 woman, 3 not asked (the app skips
     * the gender step).
     */
    static final class Service {
        int id;
        int categoryId;
        String title;
        String secondaryTitle;
        String description;
        String catalog;
        String icon;
        String cover;
        List<String> images = new ArrayList<>();
        String countUnit;
        int canSelectMoreThanOne;
        int priceCalculateMethod;
        int salePrice;
        int discountType;
        int discount;
        int authenticatedDiscount;
        int transportationPrice;
        int placeOfService;
        int genderImportant;
        int isActive;
        int isOffer;
        Map<String, Integer> filters = new HashMap<>();
        List<Place> subservices = new ArrayList<>();
    }

    /** A service's price for one user; amounts in toman. */
    static final class Price {
        int sale;
        int percent;
        int amount;
        int withDiscount;
        int normalPercent;
        int normalAmount;
        int authPercent;
        int authAmount;
    }

    /** A provider (a "servitor", or a "market" for the favourites), with its workers. */
    static final class Provider {
        int id;
        String title;
        String image;
        String address;
        int cityId;
        double rate;
        int rateCount;
        List<Integer> serviceIds = new ArrayList<>();
        int creditPay;
        int onlinePay;
        int walletPay;
        int localPay;
        List<Worker> workers = new ArrayList<>();
    }

    static final class Worker {
        int id;
        String firstName;
        String lastName;
        String mobile;
        String avatar;
        int gender;
        String description;
    }

    static final class Bank {
        int id;
        String title;
        String logo;
        boolean canReply;
    }

    /** A discount code: a percentage capped at maxAmount (0: no cap), or an amount. */
    static final class DiscountCode {
        String code;
        int percent;
        int amount;
        int maxAmount;
    }

    static final class RateItem {
        int id;
        String title;
    }

    static final class Slide {
        String title;
        String image;
    }

    static final class Page {
        String key;
        String title;
        String content;
    }

    static final class Upload {
        final String contentType;
        final byte[] bytes;

        Upload(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /**
     * A user and what belongs to them. authStatus is 1 once authentication passed. avatar is a
     * file name ("files/...") or null. The wallet balance is the sum of the transactions.
     */
    public static final class User {
        public int id;
        public String mobile;
        public String firstName = "";
        public String lastName = "";
        public String email = "";
        public String tel = "";
        public String birthDate = "";
        public int gender;
        public String nationalCode = "";
        public int provinceId;
        public int cityId;
        public int regionId;
        public List<Integer> userGroups = new ArrayList<>();
        public String sheba = "";
        public String accountNumber = "";
        public String avatar;
        /** Other pictures sent with the profile (such as the accepted rules), by part name. */
        public Map<String, String> documents = new LinkedHashMap<>();
        public int authStatus;
        public String inviteCode;
        /** The invite code of the user who brought this one, "" when none. */
        public String reagentCode = "";
        public String pushId;
        public String device;
        public Set<Integer> favorites = new LinkedHashSet<>();
        public List<Address> addresses = new ArrayList<>();
        public List<Transaction> transactions = new ArrayList<>();
        public List<Notice> notices = new ArrayList<>();
        public Set<String> usedDiscountCodes = new HashSet<>();

        public int walletBalance() {
            int balance = 0;
            for (Transaction transaction : transactions) {
                balance += transaction.amount;
            }
            return balance;
        }
    }

    /** A saved address; regionId is 0 when no region was chosen. */
    public static final class Address {
        public int id;
        public String title;
        public String address;
        public int provinceId;
        public int cityId;
        public int regionId;
        public double lat;
        public double lng;
    }

    /** A wallet transaction: positive for a charge, negative for a payment. */
    public static final class Transaction {
        public int id;
        public int amount;
        public String description;
        public String createdAt;
    }

    public static final class Notice {
        public int id;
        public String title;
        public String description;
        public String createdAt;
    }

    /**
     * A service request as the app sent it, with what happened to it since. serviceLocation: 1 at
     * the customer's place, 2 at the provider's. address is a copy of the chosen address taken
     * when the request was made (null at the provider's place). paymentType is 0 until paid.
     * ratings maps a rated item's id to its stars.
     */
    public static final class Request {
        public int id;
        public int userId;
        public int categoryId;
        public int serviceId;
        public List<Item> items = new ArrayList<>();
        public int genderImportant;
        public int servitorGender;
        public int serviceLocation;
        public int userType;
        public int locationStep;
        public int now;
        public String date = "";
        public String time = "";
        public String description = "";
        public int addressId;
        public Address address;
        public int providerId;
        public int workerId;
        public int statusCode;
        public int trackingCode;
        public String createdAt;
        public String cancelReason;
        public int workerPrice;
        public int transportationPrice;
        public String discountCode;
        public int discountAmount;
        public int paymentType;
        public int workerDoTime;
        public Map<Integer, Integer> ratings = new LinkedHashMap<>();
        public String comment;

        public int totalPrice() {
            return workerPrice + transportationPrice;
        }

        public int payableAmount() {
            return Math.max(0, totalPrice() - discountAmount);
        }
    }

    /** One chosen service of a request, how many of it, and its unit price when ordered. */
    public static final class Item {
        public int id;
        public int count;
        public String title;
        public int unitPrice;
    }

    /** The support chat of a user, or the chat about one request (requestId 0 for support). */
    public static final class Conversation {
        public int id;
        public int userId;
        public int requestId;
        public boolean support;
        public List<ChatMessage> messages = new ArrayList<>();
    }

    /** A chat message; mine is true for one the user sent. */
    public static final class ChatMessage {
        public int id;
        public boolean mine;
        public String message;
        public String createdAt;
    }
}

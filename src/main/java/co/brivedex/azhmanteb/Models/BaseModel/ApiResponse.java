package co.brivedex.azhmanteb.Models.BaseModel;

/**
 * One payment type offered for an order. The payment-type list shows title and description; the
 * chosen row goes out on the app event bus, and PaymentActivity reads its paymentType code
 * (48 cash, 113 credit, 49 online, 50 wallet) and the token the sheet was opened with.
 */
public class ApiResponse {

    private String title;
    private String description;
    private int paymentType;
    private String token;

    public ApiResponse(String title, String description, int paymentType, String token) {
        this.title = title;
        this.description = description;
        this.paymentType = paymentType;
        this.token = token;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public String getToken() {
        return token;
    }
}

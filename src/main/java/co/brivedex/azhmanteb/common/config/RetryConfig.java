package co.brivedex.azhmanteb.common.config;

/**
 * Values shared by the requests and screens.
 */
public final class RetryConfig {
    /** How often a failed request is tried again before its failure is shown. */
    public static final int RETRY_COUNT = 2;
    /** The provider id sent when the customer leaves the choice of provider to the service. */
    public static final int DEFAULT_SERVITOR_ID = 0;
    /** The status filter the order list starts with: all statuses. */
    public static final int DEFAULT_STATUS_CODE = 0;

    private RetryConfig() {
    }
}

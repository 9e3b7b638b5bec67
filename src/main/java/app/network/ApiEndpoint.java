package app.network;

/**
 * The bus API endpoint: scheme, host and port, written by MyApplication and read when the API
 * client is built.
 */
public final class ApiEndpoint {
    public static String scheme = "https";
    public static String host = "api.example";
    /**
     * 443 is the default port for the https scheme above.
     */
    public static int port = 443;

    private ApiEndpoint() {
    }
}

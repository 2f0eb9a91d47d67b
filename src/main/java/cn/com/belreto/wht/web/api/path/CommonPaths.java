/*
 * Holds relative path strings. Entries starting with common/ carry their full prefix, while others
 * such as getCargoTypes/ are bare segments. The separate constant COMMON holds just the prefix
 * word.
 */
package cn.com.belreto.wht.web.api.path;

public class CommonPaths {
    /**
     * Public, unlike the private prefix constants of most sibling path classes, so other classes
     * can read it.
     */
    public static final String COMMON = "common";
    public static final String GET_CARGO_TYPE_LIST = "getCargoTypes/";
    /**
     * Has no trailing slash, unlike the other entries here, so appending to it adds no separator.
     */
    public static final String GET_GATE_AREAS_BY_LOCATION = "getGateAreasByLocation";
    public static final String GET_GATE_AREA_LIST = "getGateAreas/";
    public static final String GET_HYDROLOGIC_STATION_SECTION_DATA = "common/getHydrologicStationSectorData/";
    public static final String GET_LATEST_BRIDGE_DATA = "common/getLatestBridgeData/";
    public static final String GET_LATEST_HYDROLOGIC_DATA = "common/getLatestHydrologicData/";
    public static final String GET_LATEST_WEATHER_DATA = "common/getLatestWeatherData/";
    public static final String GET_SHIPLOCK_LIST = "getShipLocks/";
    public static final String GET_SHIPLOCK_LOCATION_DATA = "common/getShipLockLocationData/";
    public static final String GET_SHIPLOCK_REPORT_ATTACHMENT_CONFIG = "getReportAttachmentConfig/";
    public static final String GET_SHIPLOCK_REPORT_FLOTILLA_CONFIG = "getReportFlotillaConfig/";
    public static final String GET_SHIPLOCK_REPORT_SERVICE_STATUS = "getReportServiceStatus/";
    public static final String GET_SHIP_LATEST_LOCATION = "getShipLatestLocation/";
    /**
     * This entry and USER_SERVICE_AGREEMENT are the only ones that share the common/page/ prefix.
     */
    public static final String PRIVACY_POLICY = "common/page/privacy_policy/";
    public static final String UPLOAD_ATTACHMENT_CACHE = "common/uploadAttachmentCache/";
    public static final String USER_SERVICE_AGREEMENT = "common/page/user_service_agreement/";
    public static final String VERIFY_DISPLAY_DEVICE_ID_PASSWORD = "common/verifyDisplayDeviceIdPassword/";
}

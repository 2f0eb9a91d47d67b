/*
 * Key strings such as lat and lon, offset and size, and several ids. Being static final literals,
 * they are compile-time constants copied into each class that reads them, so a changed value only
 * takes effect once those callers are recompiled.
 */
package cn.com.belreto.wht.web.api.param.common;

public class CommonParams {
    public static final String ATTACHMENT_ENTITY_CODE = "attachmentEntityCode";
    public static final String ATTACHMENT_FILE = "attachmentFile";
    /**
     * The key this holds is plain password, not a string built from the constant's own name.
     */
    public static final String DISPLAY_DEVICE_ID_PASSWORD = "password";
    public static final String LOCATION_LAT = "lat";
    public static final String LOCATION_LON = "lon";
    public static final String PAGING_OFFSET = "offset";
    public static final String PAGIN_SIZE = "size";
    public static final String SHIPLOCK_ID = "shipLockId";
    public static final String SHIP_DIRECTION = "direction";
    public static final String SHIP_LOAD_STATE = "shipLoadState";
    public static final String STATION_ID = "stationId";
}

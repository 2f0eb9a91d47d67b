/*
 * Wraps the platform LocationManager in a process-wide singleton. It picks a provider from coarse,
 * low-power criteria and seeds the latest location from the provider's last known fix. It then
 * subscribes to timed updates, and each update overwrites latestLocation and posts an EventBus
 * event. startLocating calls init lazily with the application context, then start chooses the
 * provider. requestLocation registers the inner listener only when start succeeded. stopLocating
 * removes the listener and clears the manager and listener, so the next startLocating runs init
 * again; latestLocation survives a stop.
 */
package com.dorsarel.wanhangtong.core.locating;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.dorsarel.wanhangtong.BwgcApplication;
import com.dorsarel.wanhangtong.core.eventbus.message.event.LocatingChangeMessageEvent;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import org.greenrobot.eventbus.EventBus;

public final class AndroidNativeLocator {
    private static final String TAG = AndroidNativeLocator.class.getSimpleName();

    /**
     * Volatile so the double-checked lock in getInstance never hands out a partly constructed
     * instance to another thread.
     */
    private static volatile AndroidNativeLocator uniqueInstance;

    private LocationManager locationManager;
    private String bestProvider;  // provider
    private Criteria mCriteria;  // 条件查询
    private MyLocationListener mLocationListener;  // 获得位置

    private Location latestLocation;  // 最近一次定位成功的位置信息

    private static final int LOCATION_UPDATE_INTERVAL = 3000;  // 定位监听时间间隔，单位毫秒
    /**
     * Becomes true only once the first fix arrives, and stopLocating resets it. While it is true,
     * requestLocation skips registering again, so repeated startLocating calls after fixes have
     * started add nothing.
     */
    private boolean locationListenerEnabled = false;  // 定位监听是否可用，true：可用，应该在OnLocationChanged()中为true

    private AndroidNativeLocator() {
    }

    public static AndroidNativeLocator getInstance() {
        if (uniqueInstance == null) {
            synchronized (AndroidNativeLocator.class) {
                if (uniqueInstance == null) {
                    uniqueInstance = new AndroidNativeLocator();
                }
            }
        }

        return uniqueInstance;
    }

    /**
     * 初始化硬件服务，包括locationManager、locationListener、Criteria
     */
    public AndroidNativeLocator init(Context context) {
        // With a null context every field stays unset, so a following start returns false and no
        // updates are requested.
        if (context == null) {
            return this;
        }

        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        mLocationListener = new AndroidNativeLocator.MyLocationListener();

        // 创建定位条件
        mCriteria = new Criteria();

        // 设置定位精准度，采用条件模糊匹配
        mCriteria.setAccuracy(Criteria.ACCURACY_COARSE);

        // 设置是否要求海拔
        mCriteria.setAltitudeRequired(false);

        // 设置是否要求方向
        mCriteria.setBearingRequired(false);

        // 设置是否允许运营商收费
        mCriteria.setCostAllowed(true);

        // 设置电量耗量 > 低功耗
        mCriteria.setPowerRequirement(Criteria.POWER_LOW);

        return this;
    }

    /**
     * 开始定位
     *
     * @param silent 定位出问题时是否不弹toast提示，true：不弹，false：弹
     */
    public void startLocating(boolean silent) {
        // The manager is null on first use and after stopLocating, so this rebuilds the manager,
        // listener and criteria from the application context.
        if (locationManager == null) {
            init(BwgcApplication.me());
        }

        if (locationManager != null) {
            boolean locationStartSuccess = start(silent);
            if (locationStartSuccess) {
                requestLocation();
            }
        }
    }

    /**
     * 停止定位
     */
    public void stopLocating() {
        // The manager is cleared only together with removing the listener. A manager that exists
        // without a listener is left as it is.
        if (locationManager != null) {
            if (mLocationListener != null) {
                locationManager.removeUpdates(mLocationListener);
                locationManager = null;

                locationListenerEnabled = false;
            }
        }

        if (mLocationListener != null) {
            mLocationListener = null;
        }
    }

    /**
     * 开始定位
     *
     * @param silent 定位出问题时是否不弹toast提示，true：不弹，false：弹
     * @return true：成功开始了定位，false：未成功开始定位
     */
    private boolean start(boolean silent) {
        if (locationManager == null || mCriteria == null) {
            return false;
        }

        // 获取最佳服务对象
        bestProvider = locationManager.getBestProvider(mCriteria, true);
        if (bestProvider == null) {
            Log.d(TAG, "无可用定位provider");

            if (!silent) {
                ToastUtils.showLong("当前无法定位，请检查定位权限是否开启或移动到开放区域重新定位。");
            }

            return false;
        }

        Log.d(TAG, "定位的provider: " + bestProvider);

        // 获取位置信息 -> 优先使用最后一次定位点
        if (XXPermissions.isGranted(BwgcApplication.me(), Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION)) {
            Location location = locationManager.getLastKnownLocation(bestProvider);
            if (location != null) {
                latestLocation = location;
                printLocation(latestLocation);
            }
        } else {
            Log.d(TAG, "无定位权限");
        }

        return true;
    }

    /**
     * 设置定时定位，当locationListener有效时会打印每次定位的情况
     */
    private void requestLocation() {
        if (locationManager == null || bestProvider == null || mLocationListener == null) {
            return;
        }

        if (XXPermissions.isGranted(BwgcApplication.me(), Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION)) {
            // 间隔3秒钟，执行一次locationListener
            if (!locationListenerEnabled) {
                // A minimum distance of 0 means updates are driven by the 3000 ms interval alone,
                // not by movement.
                locationManager.requestLocationUpdates(bestProvider, LOCATION_UPDATE_INTERVAL, 0, mLocationListener);
            }
        } else {
            Log.d(TAG, "无定位权限");
        }
    }

    /**
     * 打印定位点信息
     */
    private void printLocation(Location location) {
        double lat = location.getLatitude();
        double lon = location.getLongitude();
        Log.d(TAG, "原生定位 => 纬度：" + lat + " 经度：" + lon);
    }

    public Location getLatestLocation() {
        return latestLocation;
    }

    /**
     * 定位监听器
     */
    public class MyLocationListener implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            // Marks that updates are actually flowing, which stops requestLocation from
            // registering the listener again.
            locationListenerEnabled = true;

            // The event carries no data, so subscribers are expected to read getLatestLocation,
            // which this line has just updated.
            latestLocation = location;
            printLocation(latestLocation);

            // 广播出来供需要的组件接收
            EventBus.getDefault().post(new LocatingChangeMessageEvent());
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            Log.d(TAG, "onStatusChanged - provider:" + provider + " status:" + status);

            // 定位状态改变
        }

        @Override
        public void onProviderEnabled(String provider) {
            Log.d(TAG, "GPS开启了");
            // 定位provider可用
        }

        @Override
        public void onProviderDisabled(String provider) {
            Log.d(TAG, "GPS关闭了");
            // 定位provider不可用
        }
    }
}

/*
 * Holds one analytics log record as private fields filled through setters, with getters only for
 * appid, imei, oaid and time_happen. toString prints a subset of the fields.
 */
package cn.nt.lib.analytics;

/**
 * 日志实体类
 */

public final class EntityLog {

    /**
     * 应用的AppId，对应后台生成的appid
     */
    private String appid;

    /**
     * 系统，平台 android、 ios
     */
    private String system;

    /**
     * 设备标识
     */
    private String imei;

    /**
     * ios标识
     */
    private String idfa;

    /**
     * 渠道
     */
    private String channel;

    /**
     * 设备详细:苹果 iPhone 6 Plus/iPhone 6
     */
    private String device;

    /**
     * 版本号，对应后台版本号
     */
    private String app_version;

    /**
     * 移动设备操作系统版本号
     */
    private String system_version;

    /**
     * Set by setBehavior; there is no getter.
     */
    private String behavior;

    /**
     * 用户在被人应用中的id
     */
    private String uid;

    /**
     * 消耗事件
     */
    private String time_before;

    /**
     * 发生事件
     */
    private String time_happen;

    /**
     * sdk版本
     */
    private String sdk_version;

    /**
     * Android O 版本的唯一标识码
     */
    private String imei_o;

    /**
     * Android O 版本的唯一标识码
     */
    private String android_id;

    /**
     * Android 标识码
     */
    private String oaid;
    /**
     * Android 标识码md5
     */
    private String oaid_md5;

    /**
     * Android 标识码同步云中台设置oaid
     */
    private String local_sync_oaid;
    /**
     * Android 标识码同步云中台设置oaid
     */
    private String local_oaid;

    /**
     * oaid与本地oaid 是否相等
     */
    private String local_sync_equality;

    /**
     * oaid与android_id 是否相等
     */
    private String local_equality;

    /**
     * Android O 版本的uuid
     */
    private String aaid;

    private String ua;

    /**
     * Stays 0 unless setIsVip is called.
     */
    private int is_vip;

    /**
     * 0 until markTagged sets it to 1. No method resets it.
     */
    private int tag;

    private String zt;
    private String ztid;

    private String device_id_step;

    private String idFrom;

    private String ipv6;

    private String clickIdType;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    /**
     * The setter names differ from the fields they write here and for ztid, zt and the snake_case
     * fields, so the setter name does not show the field name.
     */
    public void setImeiO(String imei_o) {
        this.imei_o = imei_o;
    }

    public String getImei() {
        return imei;
    }

    public void setIdfa(String idfa) {
        this.idfa = idfa;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setAppVersion(String app_version) {
        this.app_version = app_version;
    }

    public void setSystemVersion(String system_version) {
        this.system_version = system_version;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setTimeBefore(String time_before) {
        this.time_before = time_before;
    }

    public void setTimeHappen(String time_happen) {
        this.time_happen = time_happen;
    }

    /**
     * sdk_version has no setter taking a value. It stays null until this sets the fixed string.
     */
    public void setDefaultSdkVersion() {
        this.sdk_version = "1.8.2";
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public String getOaid() {
        return oaid;
    }

    public void setOaidMd5(String oaid_md5) {
        this.oaid_md5 = oaid_md5;
    }

    public void setAaid(String aaid) {
        this.aaid = aaid;
    }

    public void setAndroidId(String android_id) {
        this.android_id = android_id;
    }

    public void setDeviceIdStep(String device_id_step) {
        this.device_id_step = device_id_step;
    }
    /**
     * Writes ztid, which toString prints.
     */
    public void setSpecialTopicId(String ztid) {
        this.ztid = ztid;
    }
    public void setClickIdType(String clickIdType) {
        this.clickIdType = clickIdType;
    }

    /**
     * Writes zt, which toString leaves out.
     */
    public void setSpecialTopic(String zt) {
        this.zt = zt;
    }
    public void setIdFrom(String idFrom) {
        this.idFrom = idFrom;
    }

    public void setIpv6(String ipv6) {
        this.ipv6 = ipv6;
    }

    public void setLocalSyncOaid(String local_sync_oaid) {
        this.local_sync_oaid = local_sync_oaid;
    }

    public void setLocalEquality(String local_equality) {
        this.local_equality = local_equality;
    }

    public void setLocalSyncEquality(String local_sync_equality) {
        this.local_sync_equality = local_sync_equality;
    }

    public void setLocalOaid(String local_oaid) {
        this.local_oaid = local_oaid;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    public void setIsVip(int is_vip) {
        this.is_vip = is_vip;
    }

    public void markTagged() {
        this.tag = 1;
    }

    public String getTimeHappen() {
        return this.time_happen;
    }

    public void setBehavior(String behavior) {
        this.behavior = behavior;
    }

    /**
     * Leaves out oaid_md5, aaid, local_sync_oaid, local_oaid, local_sync_equality, local_equality,
     * zt, device_id_step, idFrom, ipv6 and clickIdType. A log line printed with this does not show
     * those values.
     */
    @Override
    public String toString() {
        return "EntityLog{" +
                "appid='" + appid + '\'' +
                ", system='" + system + '\'' +
                ", imei='" + imei + '\'' +
                ", idfa='" + idfa + '\'' +
                ", channel='" + channel + '\'' +
                ", device='" + device + '\'' +
                ", app_version='" + app_version + '\'' +
                ", system_version='" + system_version + '\'' +
                ", behavior='" + behavior + '\'' +
                ", uid='" + uid + '\'' +
                ", time_before='" + time_before + '\'' +
                ", time_happen='" + time_happen + '\'' +
                ", sdk_version='" + sdk_version + '\'' +
                ", imei_o='" + imei_o + '\'' +
                ", android_id='" + android_id + '\'' +
                ", oaid='" + oaid + '\'' +
                ", ua='" + ua + '\'' +
                ", is_vip=" + is_vip +
                ", ztid='" + ztid + '\'' +
                ", tag=" + tag +
                '}';
    }
}

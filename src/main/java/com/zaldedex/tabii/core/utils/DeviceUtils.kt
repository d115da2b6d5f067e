/*
 * Collects device, storage, network, screen and clock facts from Android system services and
 * static Build fields, and turns them into display strings, numbers or flags. The methods keep no
 * state between calls: each one reads fresh values from the Context it is given or from platform
 * fields. Storage figures come from StatFs on the data partition or from StorageInformation. They
 * then pass through bytesToHuman for labelled text or through bytesToMB for whole megabytes.
 * Screen size and network checks branch on the API level or on the transports of the active
 * network.
 */
package com.zaldedex.tabii.core.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Insets
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.provider.Settings
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Surface
import android.view.WindowInsets
import android.view.WindowManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object DeviceUtils {
    fun Context.isGooglePlayServicesAvailable(): Boolean {
        // Any status other than SUCCESS counts as unavailable, including a status that only asks
        // for an update.
        val status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this)
        return status == ConnectionResult.SUCCESS
    }

    //Calculating the available storage space on the internal storage
    fun getDeviceAvailableSize(): Triple<String, String, String> {
        val path = Environment.getDataDirectory()
        val stat = StatFs(path.path)
        val blockSize = stat.blockSizeLong
        // availableBlocksLong counts only the blocks usable by apps, so the available figure can
        // be lower than the free blocks on the partition.
        val availableBlocks = stat.availableBlocksLong
        val totalBlocks = stat.blockCountLong
        val availableMemory = bytesToHuman(availableBlocks * blockSize)
        val totalMemory = bytesToHuman(totalBlocks * blockSize)
        // Order is total first, then available; for example 12,000,000 blocks of 4096 bytes gives
        // 49152000000 bytes, shown as "45.78 GB".
        return Triple(
            totalMemory,
            availableMemory,
            ""
        )
    }


    //Calculating the available storage space on the internal storage
    fun getDeviceAvailableAndFreeSize(): Triple<Int, Int, Int> {
        val path = Environment.getDataDirectory()
        val stat = StatFs(path.path)
        val blockSize = stat.blockSizeLong
        val availableBlocks = stat.availableBlocksLong
        val totalBlocks = stat.blockCountLong
        val availableMemory = bytesToMB(availableBlocks * blockSize)
        val totalMemory = bytesToMB(totalBlocks * blockSize)
        // Both values are whole megabytes from bytesToMB, in the same total-then-available order
        // as getDeviceAvailableSize.
        return Triple(
            totalMemory!!,
            availableMemory!!,
            0
        )
    }

    //Convert the value of the Byte type to an integer (Int type) representing the size in MB.
    fun bytesToMB(size: Long): Int? {
        val KB: Long = 1024
        val MB = KB * 1024
        val GB = MB * KB
        val TB = GB * KB
        // Every branch divides by MB and truncates, so 1572864 bytes (1.5 MB) gives 1 and 500 KB
        // gives 0. Sizes below 1024 bytes, or at or above 1 TB, fall to the else branch and give
        // 1.
        return when {
            KB <= size && size < MB -> (size.toDouble() / MB).toInt()
            MB <= size && size < GB -> (size.toDouble() / MB).toInt()
            GB <= size && size < TB -> (size.toDouble() / MB).toInt()
            else -> 1
        }
    }

    @Throws(InterruptedException::class)
    fun getAppStorage(context: Context): Int {
        val storageInformation = StorageInformation(context)
        // When StorageInformation reports 0 bytes, as it does before API 26 or after a failed
        // query, bytesToMB returns 1 here.
        return bytesToMB(storageInformation.getPackageSize())!!
    }

    @Throws(InterruptedException::class)
    fun getAppStorageInformation(context: Context): String {
        val storageInformation = StorageInformation(context)
        return bytesToHuman(storageInformation.getPackageSize())
    }

    //Format the number with at most 2 decimal places
    private fun floatForm(d: Double): String {
        // English symbols keep the decimal separator a dot in every locale; trailing zeros are
        // dropped, so 2.0 becomes "2" and 1.456 becomes "1.46".
        val decimalFormat = DecimalFormat("#.##", DecimalFormatSymbols(Locale.ENGLISH))
        return decimalFormat.format(d)
    }

    //We convert the parameter of type Byte into a more understandable string equivalent value like KB, MB, GB, PB.
    private fun bytesToHuman(size: Long): String {
        val KB: Long = 1024
        val MB = KB * 1024
        val GB = MB * KB
        val TB = GB * KB
        val PB = TB * KB

        // The first matching range picks the unit, so 1536 bytes is 1.5 KB and is shown as "1.5
        // KB". Negative sizes take the byte branch.
        return when {
            size < KB -> floatForm(size.toDouble()) + " byte"
            KB <= size && size < MB -> floatForm(size.toDouble() / KB) + " KB"
            MB <= size && size < GB -> floatForm(size.toDouble() / MB) + " MB"
            GB <= size && size < TB -> floatForm(size.toDouble() / GB) + " GB"
            TB <= size && size < PB -> floatForm(size.toDouble() / TB) + " TB"
            size >= PB -> floatForm(size.toDouble() / PB) + " PB"
            else -> "???"
        }
    }


    //cihazın adını dönüyor
    fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // The prefix check is case-sensitive. When the model repeats the manufacturer, only the
        // capitalized model is returned. Otherwise the model is appended unchanged after the
        // capitalized manufacturer.
        return if (model.startsWith(manufacturer)) {
            capitalize(model)
        } else {
            capitalize(manufacturer) + " " + model
        }
    }

    //Current android version is returned
    fun getSoftwareVersion(): String {
        return "Android " + Build.VERSION.RELEASE
    }

    fun getAppVersion(versionName: String): String {
        return "V $versionName"
    }

    //created user agent
    fun createUserAgent(context: Context): String {
        val pInfo: PackageInfo
        var version = ""
        try {
            pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // If the package lookup fails or versionName is null, the agent ends with an empty
            // VersionName.
            version = pInfo.versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return "ANDROID " +
                " Model:" + Build.MODEL +
                " BuildVersion:" + Build.VERSION.SDK_INT +
                " Brand:" + Build.BRAND +
                " VersionName:" + version
    }

    private fun capitalize(str: String): String {
        if (TextUtils.isEmpty(str)) {
            return str
        }
        val arr = str.toCharArray()
        var capitalizeNext = true
        val phrase = StringBuilder()
        // Only whitespace re-arms capitalization, and a non-letter does not use it up. So "pixel
        // 7a" becomes "Pixel 7A", because the digit passes through and the following letter is
        // still capitalized.
        for (c in arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase.append(Character.toUpperCase(c))
                capitalizeNext = false
                continue
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true
            }
            phrase.append(c)
        }
        return phrase.toString()
    }

    fun getScreenResolution(context: Context): String {
        val width = getScreenWidth(context)
        val height = getScreenHeight(context)
        return "$width/$height"
    }

    //Determining the horizontal or vertical orientation of the phone
    fun getOrientation(context: Context): String {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // The value is the display rotation from the natural orientation, so ROTATION_270 and any
        // other value fall to "reverse landscape".
        return when (windowManager.defaultDisplay.orientation) {
            Surface.ROTATION_0 -> "portrait"
            Surface.ROTATION_90 -> "landscape"
            Surface.ROTATION_180 -> "reverse portrait"
            else -> "reverse landscape"
        }
    }

    //Return battery level
    fun getBatteryLevel(context : Context): String {
        val batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        // The capacity property is a percentage of full charge, returned as its decimal text.
        val batterylevel = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        return batterylevel.toString()
    }

    //Getting Device Network Type
    fun getDeviceNetwork(context : Context): String {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: Network? = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        return if(networkCapabilities==null){
            ""
        }else networkCapabilities.let {
            // Transports are checked in this order, so a network with both cellular and VPN
            // reports "Mobile Data". Null capabilities give an empty string, and a network with
            // none of these transports gives "No Network".
            when {
                it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                    "Mobile Data"
                }
                it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                    "Wi-Fi"
                }
                it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                    "Ethernet"
                }
                it.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> {
                    "VPN"
                }
                else -> "No Network"
            }
        }
    }

    fun isWifiConnection(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: Network? = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        // A missing active network or missing capabilities counts as not Wi-Fi.
        return networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
    }

    fun getScreenWidth(context: Context): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        return if (Build.VERSION.SDK_INT >= 30) {

            val windowMetrics = windowManager.currentWindowMetrics
            // Window width without the system bars
            val windowInsets = windowMetrics.windowInsets
            // The insets are taken whether or not the bars are visible, so hidden bars still
            // reduce the width: bounds 1080 wide with a right inset of 126 give 954.
            val insets: Insets = windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.systemBars()
            )
            val insetsWidth: Int = insets.right + insets.left
            windowMetrics.bounds.width() - insetsWidth
        } else {

            val displayMetrics = DisplayMetrics()
            // Before API 30 the width comes from the default display's metrics, with no inset
            // subtraction.
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.widthPixels
        }
    }

    fun getScreenHeight(context: Context): Int {
        return if (Build.VERSION.SDK_INT >= 30) {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val windowMetrics = windowManager.currentWindowMetrics
            val windowInsets = windowMetrics.windowInsets
            val insets: Insets = windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.systemBars()
            )
            // Top and bottom bars are subtracted here, the same way the left and right bars are
            // for width: a height of 2400 with insets of 80 and 126 gives 2194.
            val insetsHeight: Int = insets.top + insets.bottom
            // Window height without the system bars
            windowMetrics.bounds.height() - insetsHeight
        } else {
            val size = DisplayMetrics()
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.defaultDisplay.getMetrics(size)
            size.heightPixels
        }
    }

    fun getDeviceUuid(context: Context?): String {
        return if (context != null) {
            Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        } else ""
    }

    fun getDeviceId(): String {
        return Build.DEVICE.toString()
    }

    fun getDeviceModelName(): String {
        return Build.MODEL.toString()
    }

    fun getDeviceBrand(): String {
        return Build.BRAND.toString()
    }

    fun getDeviceLanguage(): String {
        return Locale.getDefault().language
    }

    fun getSecond(): Long {
        // Integer division truncates, so 12345 milliseconds gives 12 seconds.
        return System.currentTimeMillis() / 1000
    }

    fun getTimeZone(): String {
        // Both branches return the default zone's region ID; the java.time API is only used from
        // API 26 upward.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ZoneId.systemDefault().id
        } else {
            TimeZone.getDefault().id
        }
    }

    fun getOsVersion(): String {
        return Build.VERSION.RELEASE
    }

    fun getOsApıLevel(): String {
        return Build.VERSION.SDK_INT.toString()
    }

    fun getDeviceHasNetwork(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: Network? = connectivityManager.activeNetwork
        val capabilities =
            connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        // Returns true for the same four transports that getDeviceNetwork names, and false when
        // there is no active network or capabilities.
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> true
            else -> false
        }
    }

    fun getCurrentDay(): String {
        val calendar: Calendar = Calendar.getInstance()
        val simpleDateFormat =
            SimpleDateFormat(
                "EEEE",
                Locale.ENGLISH
            ) // the day of the week spelled out completely
        // The day name is always in English, for example "Monday", whatever the device locale is.
        return simpleDateFormat.format(calendar.time)
    }

    fun getCurrentTime(): String {
        val calendar: Calendar = Calendar.getInstance()
        val simpleDateFormat =
            SimpleDateFormat(
                "HH",
                Locale.ENGLISH
            ) // the hour of the day (00-23)
        // Two-digit 24-hour value, so nine in the morning is "09" and nine at night is "21".
        return simpleDateFormat.format(calendar.time)
    }
}

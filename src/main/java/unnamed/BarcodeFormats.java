/*
 * Maps single-bit format flags and numeric value-type codes to format constants. It turns a
 * settings bitmask into scanner options that list the matching legacy formats, logs barcode load
 * events, and checks whether the barcode module is installed locally. The three lookup tables are
 * filled once in the static initializer and are only read after that. The availability answer is
 * kept in a shared AtomicReference, so later calls skip the version lookup.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public abstract class BarcodeFormats {
    /**
     * Each key is a single bit (1, 2, 4 … 4096), plus -1 for the unknown format. These are the
     * same bits used as keys in legacyFormats, so one settings bitmask can be matched against both
     * tables.
     */
    public static final SparseArray barcodeFormats;
    /**
     * Keyed by the consecutive value-type numbers 0 to 12.
     */
    public static final SparseArray valueTypes;
    /**
     * Holds null until isBarcodeModuleAvailable first runs; after that it holds the Boolean
     * result.
     */
    public static final AtomicReference moduleAvailable;
    /**
     * Because each key is one bit, createOptions can test whether a format is selected with a
     * single bitwise AND. The order of the built list follows this map's iteration order.
     */
    public static final HashMap legacyFormats;

    static {
        SparseArray sparseArray = new SparseArray();
        barcodeFormats = sparseArray;
        sparseArray.put(-1, BarcodeFormatCode.FORMAT_UNKNOWN);
        sparseArray.put(1, BarcodeFormatCode.FORMAT_CODE_128);
        sparseArray.put(2, BarcodeFormatCode.FORMAT_CODE_39);
        sparseArray.put(4, BarcodeFormatCode.FORMAT_CODE_93);
        sparseArray.put(8, BarcodeFormatCode.FORMAT_CODABAR);
        sparseArray.put(16, BarcodeFormatCode.FORMAT_DATA_MATRIX);
        sparseArray.put(32, BarcodeFormatCode.FORMAT_EAN_13);
        sparseArray.put(64, BarcodeFormatCode.FORMAT_EAN_8);
        sparseArray.put(128, BarcodeFormatCode.FORMAT_ITF);
        sparseArray.put(256, BarcodeFormatCode.FORMAT_QR_CODE);
        sparseArray.put(512, BarcodeFormatCode.FORMAT_UPC_A);
        sparseArray.put(1024, BarcodeFormatCode.FORMAT_UPC_E);
        sparseArray.put(2048, BarcodeFormatCode.FORMAT_PDF417);
        sparseArray.put(4096, BarcodeFormatCode.FORMAT_AZTEC);
        SparseArray sparseArray2 = new SparseArray();
        valueTypes = sparseArray2;
        sparseArray2.put(0, BarcodeValueType.TYPE_UNKNOWN);
        sparseArray2.put(1, BarcodeValueType.TYPE_CONTACT_INFO);
        sparseArray2.put(2, BarcodeValueType.TYPE_EMAIL);
        sparseArray2.put(3, BarcodeValueType.TYPE_ISBN);
        sparseArray2.put(4, BarcodeValueType.TYPE_PHONE);
        sparseArray2.put(5, BarcodeValueType.TYPE_PRODUCT);
        sparseArray2.put(6, BarcodeValueType.TYPE_SMS);
        sparseArray2.put(7, BarcodeValueType.TYPE_TEXT);
        sparseArray2.put(8, BarcodeValueType.TYPE_URL);
        sparseArray2.put(9, BarcodeValueType.TYPE_WIFI);
        sparseArray2.put(10, BarcodeValueType.TYPE_GEO);
        sparseArray2.put(11, BarcodeValueType.TYPE_CALENDAR_EVENT);
        sparseArray2.put(12, BarcodeValueType.TYPE_DRIVER_LICENSE);
        moduleAvailable = new AtomicReference();
        HashMap hashMap = new HashMap();
        legacyFormats = hashMap;
        hashMap.put(1, LegacyBarcodeFormat.CODE_128);
        hashMap.put(2, LegacyBarcodeFormat.CODE_39);
        hashMap.put(4, LegacyBarcodeFormat.CODE_93);
        hashMap.put(8, LegacyBarcodeFormat.CODABAR);
        hashMap.put(16, LegacyBarcodeFormat.DATA_MATRIX);
        hashMap.put(32, LegacyBarcodeFormat.EAN_13);
        hashMap.put(64, LegacyBarcodeFormat.EAN_8);
        hashMap.put(128, LegacyBarcodeFormat.ITF);
        hashMap.put(256, LegacyBarcodeFormat.QR_CODE);
        hashMap.put(512, LegacyBarcodeFormat.UPC_A);
        hashMap.put(1024, LegacyBarcodeFormat.UPC_E);
        hashMap.put(2048, LegacyBarcodeFormat.PDF417);
        hashMap.put(4096, LegacyBarcodeFormat.AZTEC);
    }

    /**
     * Builds the list of selected legacy formats from settings.formats and wraps it in
     * ScannerOptions.
     */
    public static ScannerOptions createOptions(ScannerSettings settings) {
        ListBuilder builder = new ListBuilder();
        int flags = settings.formats;
        HashMap map = legacyFormats;
        // No flags selects every format.
        if (flags == 0) {
            Collection values = map.values();
            if (values != null) {
                int size = builder.size;
                // Reserves room for every value up front, so the copy path below can write
                // straight into the builder's backing array.
                builder.ensureCapacity(values.size() + size + 0);
                if (values instanceof CopyableCollection) {
                    // copyIntoArray starts writing at the current size and returns the new end
                    // index, which becomes the builder's size.
                    builder.size = ((CopyableCollection) values).copyIntoArray((Object[]) builder.elements, builder.size);
                } else {
                    Iterator it = values.iterator();
                    while (it.hasNext()) {
                        builder.add(it.next());
                    }
                }
            } else {
                Iterator it2 = values.iterator();
                while (it2.hasNext()) {
                    builder.add(it2.next());
                }
            }
        } else {
            // Example: with flags 257 (256 + 1), only QR_CODE and CODE_128 pass the AND test. A
            // set bit that has no entry here, such as 8192, adds nothing.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if ((((Integer) entry.getKey()).intValue() & flags) != 0) {
                    builder.add((LegacyBarcodeFormat) entry.getValue());
                }
            }
        }
        ValueHolder holder = new ValueHolder(29);
        // The built list becomes the holder's value, and the holder is the only argument
        // ScannerOptions receives.
        holder.value = builder.build();
        return new ScannerOptions(holder);
    }

    /**
     * Only wraps the event in an EventSource and logs it under ON_DEVICE_BARCODE_LOAD; nothing is
     * loaded here.
     */
    public static void requestLoad(EventLogger eventLogger, LoadEvent event) {
        eventLogger.log(new EventSource(event), EventType.ON_DEVICE_BARCODE_LOAD);
    }

    public static boolean isBarcodeModuleAvailable() {
        AtomicReference atomicReference = moduleAvailable;
        // A cached answer from an earlier call is returned without touching the Context.
        if (atomicReference.get() != null) {
            return (Boolean) atomicReference.get();
        }
        Context context = AppComponents.getInstance().getContext();
        ModuleInfo barcodeModule = ModuleConstants.barcodeModule;
        boolean z = true;
        // A local module version of 0 or below counts as not installed.
        if (ModuleVersions.getLocalVersion(context, "com.google.mlkit.dynamite.barcode") <= 0) {
            z = false;
        }
        atomicReference.set(z);
        return z;
    }
}

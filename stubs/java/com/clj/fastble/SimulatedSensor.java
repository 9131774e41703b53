// Part of the stand-in for FastBle, written for this project (not the library's code): one simulated
// LYWSD03MMC sensor loaded from the sensors file, answering GATT reads, writes and notifications from
// its state, encoded the way the app's readers decode them.
package com.clj.fastble;

import android.os.SystemClock;

import com.clj.fastble.data.BleDevice;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class SimulatedSensor {

    static final String BATTERY_SERVICE = "0000180f-0000-1000-8000-00805f9b34fb";
    static final String BATTERY_LEVEL = "00002a19-0000-1000-8000-00805f9b34fb";
    static final String DATA_SERVICE = "ebe0ccb0-7a0a-4b0c-8a1a-6ff2997da3a6";
    static final String TIME = "ebe0ccb7-7a0a-4b0c-8a1a-6ff2997da3a6";
    static final String HISTORY_INDEX = "ebe0ccba-7a0a-4b0c-8a1a-6ff2997da3a6";
    static final String HISTORY = "ebe0ccbc-7a0a-4b0c-8a1a-6ff2997da3a6";
    static final String READING = "ebe0ccc1-7a0a-4b0c-8a1a-6ff2997da3a6";
    static final String CLEAR_HISTORY = "ebe0ccd1-7a0a-4b0c-8a1a-6ff2997da3a6";

    final String name;
    final String mac;
    final int rssi;
    private final double temperature;
    private final int humidity;
    private final int battery;
    // The clock runs on from the last set value: seconds at clockSetAt (elapsedRealtime ms).
    private long clockSeconds;
    private long clockSetAt;
    private int historyStartIndex;
    // History records, each kept as the 14-byte packet the device sends.
    private final List<byte[]> records = new ArrayList<>();

    private SimulatedSensor(String[] f) {
        name = f[1];
        mac = f[2];
        rssi = Integer.parseInt(f[3]);
        temperature = Double.parseDouble(f[4]);
        humidity = Integer.parseInt(f[5]);
        battery = Integer.parseInt(f[6]);
        setClock(Long.parseLong(f[7]));
    }

    /** Reads the file named by the system property fastble.sensors, else fastble-sensors.txt on the class path. */
    static List<SimulatedSensor> load() {
        String file = System.getProperty("fastble.sensors");
        List<SimulatedSensor> sensors = new ArrayList<>();
        try (InputStream in = file != null ? new FileInputStream(file)
                : SimulatedSensor.class.getClassLoader().getResourceAsStream("fastble-sensors.txt");
             BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] f = line.trim().split("\\s+");
                if (f[0].equals("sensor")) {
                    sensors.add(new SimulatedSensor(f));
                } else if (f[0].equals("record")) {
                    sensors.get(sensors.size() - 1).records.add(le(14)
                            .putInt(Integer.parseInt(f[1]))
                            .putInt((int) Long.parseLong(f[2]))
                            .putShort((short) Math.round(Double.parseDouble(f[3]) * 10))
                            .put((byte) Integer.parseInt(f[4]))
                            .putShort((short) Math.round(Double.parseDouble(f[5]) * 10))
                            .put((byte) Integer.parseInt(f[6]))
                            .array());
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the simulated sensors", e);
        }
        return sensors;
    }

    BleDevice device() {
        return new BleDevice(name, mac, rssi);
    }

    /** The value of a readable characteristic, or null when the sensor has no such one. */
    byte[] read(String service, String characteristic) {
        if (is(service, characteristic, BATTERY_SERVICE, BATTERY_LEVEL)) {
            return new byte[]{(byte) battery};
        }
        if (is(service, characteristic, DATA_SERVICE, TIME)) {
            return le(4).putInt((int) clock()).array();
        }
        return null;
    }

    /** Applies a write; false when the characteristic is not writable or the value does not fit. */
    boolean write(String service, String characteristic, byte[] data) {
        if (is(service, characteristic, DATA_SERVICE, TIME) && data.length == 4) {
            setClock(le(data).getInt() & 0xFFFFFFFFL);
            return true;
        }
        if (is(service, characteristic, DATA_SERVICE, HISTORY_INDEX) && data.length == 4) {
            historyStartIndex = le(data).getInt();
            return true;
        }
        if (is(service, characteristic, DATA_SERVICE, CLEAR_HISTORY)) {
            records.clear();
            return true;
        }
        return false;
    }

    /** The values a subscription sends, or null when the characteristic does not notify. */
    List<byte[]> notifyValues(String service, String characteristic) {
        if (is(service, characteristic, DATA_SERVICE, READING)) {
            return Collections.singletonList(le(3)
                    .putShort((short) Math.round(temperature * 100))
                    .put((byte) humidity)
                    .array());
        }
        if (is(service, characteristic, DATA_SERVICE, HISTORY)) {
            List<byte[]> values = new ArrayList<>();
            for (byte[] record : records) {
                if (le(record).getInt(0) >= historyStartIndex) {
                    values.add(record.clone());
                }
            }
            return values;
        }
        return null;
    }

    private long clock() {
        return clockSeconds + (SystemClock.elapsedRealtime() - clockSetAt) / 1000;
    }

    private void setClock(long seconds) {
        clockSeconds = seconds;
        clockSetAt = SystemClock.elapsedRealtime();
    }

    private static boolean is(String service, String characteristic, String wantedService, String wanted) {
        return wantedService.equalsIgnoreCase(service) && wanted.equalsIgnoreCase(characteristic);
    }

    private static ByteBuffer le(int size) {
        return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
    }

    private static ByteBuffer le(byte[] data) {
        return ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
    }
}

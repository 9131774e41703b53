// Stand-in for FastBle's BleManager, written for this project (not the library's code): it connects to,
// reads, writes, subscribes to and scans the simulated sensors of the sensors file (see SimulatedSensor)
// instead of real Bluetooth devices. Every callback is posted to the main thread, one post per step.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class BleManager {

    /**
     * These codes are this stub's own; FastBle reports failures through its own BleException
     * subclasses and their codes instead.
     */
    private static final int CODE_NOT_FOUND = 1;
    private static final int CODE_NOT_CONNECTED = 2;
    private static final int CODE_NOT_SUPPORTED = 3;

    private static BleManager instance;

    private Context context;
    private List<SimulatedSensor> sensors;
    // Open connections by upper-case MAC.
    private final Map<String, Connection> connections = new HashMap<>();
    // The running scan's results and callback; scanFound is null when no scan runs.
    private List<BleDevice> scanFound;
    private BleScanCallback scanCallback;

    private static final class Connection {
        final SimulatedSensor sensor;
        final BleDevice device;
        final BluetoothGatt gatt;
        final BleGattCallback callback;
        // Subscriptions by lower-case characteristic UUID.
        final Map<String, BleNotifyCallback> notifies = new HashMap<>();

        Connection(SimulatedSensor sensor, BluetoothGatt gatt, BleGattCallback callback) {
            this.sensor = sensor;
            this.device = sensor.device();
            this.gatt = gatt;
            this.callback = callback;
        }
    }

    public static synchronized BleManager getInstance() {
        if (instance == null) {
            instance = new BleManager();
        }
        return instance;
    }

    /** Keeps the context and (re)loads the simulated sensors. */
    public void init(Application app) {
        context = app;
        sensors = SimulatedSensor.load();
    }

    public void connect(final String mac, final BleGattCallback callback) {
        post(callback::onStartConnect);
        post(() -> {
            SimulatedSensor sensor = find(mac);
            if (sensor == null) {
                callback.onConnectFail(new BleDevice(null, mac, 0),
                        new BleException(CODE_NOT_FOUND, "No device with MAC " + mac));
                return;
            }
            // Success follows the connectGatt call at once, with an empty callback, whereas
            // FastBle reports onConnectSuccess only after the GATT connection is up and its
            // services are discovered.
            BluetoothGatt gatt = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(key(sensor.mac))
                    .connectGatt(context, false, new BluetoothGattCallback() {});
            Connection connection = new Connection(sensor, gatt, callback);
            connections.put(key(sensor.mac), connection);
            callback.onConnectSuccess(connection.device, gatt, BluetoothGatt.GATT_SUCCESS);
        });
    }

    public void disconnect(BleDevice bleDevice) {
        final Connection connection = connections.remove(key(bleDevice.getMac()));
        if (connection == null) {
            return;
        }
        connection.notifies.clear();
        connection.gatt.close();
        // Reports an active disconnect with status 0 here, whereas FastBle reports it from the
        // GATT state change with the status that change gives.
        post(() -> connection.callback.onDisConnected(true, connection.device, connection.gatt, 0));
    }

    public void disconnectAllDevice() {
        for (Connection connection : new ArrayList<>(connections.values())) {
            disconnect(connection.device);
        }
    }

    /** Drops every connection, subscription and running scan without further callbacks. */
    public void destroy() {
        for (Connection connection : connections.values()) {
            connection.notifies.clear();
            connection.gatt.close();
        }
        connections.clear();
        scanFound = null;
    }

    public void read(final BleDevice bleDevice, final String uuidService, final String uuidRead,
                     final BleReadCallback callback) {
        post(() -> {
            Connection connection = connections.get(key(bleDevice.getMac()));
            byte[] value = connection == null ? null : connection.sensor.read(uuidService, uuidRead);
            if (value == null) {
                callback.onReadFailure(failure(connection, uuidRead));
            } else {
                callback.onReadSuccess(value);
            }
        });
    }

    public void write(final BleDevice bleDevice, final String uuidService, final String uuidWrite,
                      final byte[] data, final BleWriteCallback callback) {
        post(() -> {
            Connection connection = connections.get(key(bleDevice.getMac()));
            if (connection != null && connection.sensor.write(uuidService, uuidWrite, data)) {
                // Reports packet one of one whatever the data length, whereas FastBle by default
                // splits data longer than 20 bytes and reports each packet.
                callback.onWriteSuccess(1, 1, data);
            } else {
                callback.onWriteFailure(failure(connection, uuidWrite));
            }
        });
    }

    public void notify(final BleDevice bleDevice, final String uuidService, final String uuidNotify,
                       final BleNotifyCallback callback) {
        post(() -> {
            final Connection connection = connections.get(key(bleDevice.getMac()));
            List<byte[]> values = connection == null ? null : connection.sensor.notifyValues(uuidService, uuidNotify);
            if (values == null) {
                callback.onNotifyFailure(failure(connection, uuidNotify));
                return;
            }
            final String characteristic = uuidNotify.toLowerCase(Locale.ROOT);
            connection.notifies.put(characteristic, callback);
            callback.onNotifySuccess();
            // Every value is queued right after onNotifySuccess, one post each, rather than
            // arriving whenever the device sends it as with FastBle.
            for (final byte[] value : values) {
                post(() -> {
                    // Nothing more arrives after stopNotify, a new subscription or a disconnect.
                    if (connection.notifies.get(characteristic) == callback) {
                        callback.onCharacteristicChanged(value);
                    }
                });
            }
        });
    }

    public void stopNotify(BleDevice bleDevice, String uuidService, String uuidNotify) {
        Connection connection = connections.get(key(bleDevice.getMac()));
        if (connection != null) {
            connection.notifies.remove(uuidNotify.toLowerCase(Locale.ROOT));
        }
    }

    /** Reports each simulated sensor, then the list found; a new scan replaces a running one. */
    public void scan(final BleScanCallback callback) {
        final List<BleDevice> found = new ArrayList<>();
        scanFound = found;
        scanCallback = callback;
        post(() -> callback.onScanStarted(true));
        for (final SimulatedSensor sensor : sensors()) {
            post(() -> {
                if (scanFound == found) {
                    BleDevice device = sensor.device();
                    found.add(device);
                    callback.onScanning(device);
                }
            });
        }
        // The scan ends as soon as every sensor has been posted, not after FastBle's scan timeout.
        post(() -> {
            if (scanFound == found) {
                scanFound = null;
                callback.onScanFinished(found);
            }
        });
    }

    public void cancelScan() {
        final List<BleDevice> found = scanFound;
        final BleScanCallback callback = scanCallback;
        if (found == null) {
            return;
        }
        scanFound = null;
        post(() -> callback.onScanFinished(found));
    }

    private List<SimulatedSensor> sensors() {
        if (sensors == null) {
            sensors = SimulatedSensor.load();
        }
        return sensors;
    }

    private SimulatedSensor find(String mac) {
        for (SimulatedSensor sensor : sensors()) {
            if (sensor.mac.equalsIgnoreCase(mac)) {
                return sensor;
            }
        }
        return null;
    }

    private static BleException failure(Connection connection, String characteristic) {
        return connection == null
                ? new BleException(CODE_NOT_CONNECTED, "Device not connected")
                : new BleException(CODE_NOT_SUPPORTED, "Not supported by the device: " + characteristic);
    }

    private static String key(String mac) {
        return mac.toUpperCase(Locale.ROOT);
    }

    private static void post(Runnable step) {
        new Handler(Looper.getMainLooper()).post(step);
    }
}

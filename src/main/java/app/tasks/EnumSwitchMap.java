package app.tasks;

import app.vpn.monitor.ConnectionState;

public abstract class EnumSwitchMap {
    public static final int[] switchMap;

    static {
        // Lookup table used when switching over the NONE constant.
        int[] map = new int[ConnectionState.values().length];
        try {
            ConnectionState none = ConnectionState.NONE;
            // Slot 2 is set to case 1. If NONE is absent, every slot stays 0.
            map[2] = 1;
        } catch (NoSuchFieldError ignored) {}
        switchMap = map;
    }
}

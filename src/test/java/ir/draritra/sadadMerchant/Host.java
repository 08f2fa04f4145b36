package ir.draritra.sadadMerchant;

/**
 * What the Robolectric host needs to run the app as a device does.
 */
final class Host {
    private Host() {
    }

    /**
     * Retrofit takes its Android platform, which hands replies to the main thread, only on a VM
     * named Dalvik; on the JVM it would call back on OkHttp's threads.
     */
    static void useAndroidCallbacks() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }
}

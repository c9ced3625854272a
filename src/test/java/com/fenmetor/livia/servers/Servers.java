package com.fenmetor.livia.servers;

import com.fenmetor.livia.BaseApplication;

import java.io.IOException;
import java.lang.reflect.Field;

import javax.inject.Provider;

import stubs.backend.Backend;
import stubs.blog.BlogBackend;
import stubs.routes.RoutesBackend;
import stubs.socket.SocketBackend;
import stubs.words.WordsBackend;

/**
 * Starts the stand-in servers once and points the app at them through the system properties that
 * App (base URLs) and SocketConnection (socket URL) read when they start.
 */
public final class Servers {

    public static Backend backend;
    public static SocketBackend socket;

    private Servers() {
    }

    public static synchronized void start() throws IOException {
        if (backend != null) return;
        backend = Backend.start();
        socket = SocketBackend.start();
        String blog = BlogBackend.start();
        System.setProperty("livia.server.url", backend.serverUrl());
        System.setProperty("livia.api.url", backend.url());
        System.setProperty("livia.payment.url", backend.serverUrl());
        System.setProperty("livia.words.url", WordsBackend.start());
        System.setProperty("livia.routes.url", RoutesBackend.start());
        System.setProperty("livia.blog.url", blog);
        System.setProperty("livia.deeplink.url", blog);
        System.setProperty("livia.socket.url", socket.url());
        androidRetrofit();
    }

    /**
     * Retrofit answers a Call's enqueue on the main thread only when it sees Android's VM, as on a
     * device; under Robolectric it would answer on OkHttp's threads. Lets it see it once, as it starts.
     */
    private static void androidRetrofit() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, Servers.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** A binding of the running app's component, the object its classes get injected. */
    @SuppressWarnings("unchecked")
    public static <T> T binding(String providerField) throws ReflectiveOperationException {
        Object component = BaseApplication.getAppComponent();
        Field field = component.getClass().getDeclaredField(providerField);
        field.setAccessible(true);
        return ((Provider<T>) field.get(component)).get();
    }
}

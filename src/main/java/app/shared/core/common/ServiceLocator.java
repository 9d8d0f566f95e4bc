package app.shared.core.common;

import app.shared.core.data.AppRepository;

/**
 * Hands out the app-wide services; App.onCreate fills it at start-up.
 */
public final class ServiceLocator {
    public static AppRepository repository;

    private ServiceLocator() {
    }
}

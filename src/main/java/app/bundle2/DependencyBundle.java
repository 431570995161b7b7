/*
 * Immutable pair holding a HistoryRepository as first and a ServiceModule as second, both set once
 * by the constructor.
 */
package app.bundle2;

import app.di.module.ServiceModule;

import app.repository.HistoryRepository;

public final class DependencyBundle {
    public final HistoryRepository first;
    public final ServiceModule second;
    public DependencyBundle(HistoryRepository repo, ServiceModule module) {
        this.first = repo;
        this.second = module;
}}

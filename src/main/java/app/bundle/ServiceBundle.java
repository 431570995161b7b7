/*
 * Groups five service dependencies so they can be passed around as one value. Each is given once
 * to the constructor and exposed as a public final field, so holders read them directly and none
 * can be replaced after construction. The @NonNull annotations state what callers are expected to
 * pass, but the constructor itself performs no null check.
 */
package app.bundle;

import androidx.annotation.NonNull;
import app.location.mapper.LocationMapper;
import app.location.mapper.MapperHolder;
import app.mapper4.StatusMapper;
import app.config.ConfigStore;
import app.service.ServicePair;

/**
 * 各種サービスの依存関係をまとめるデータクラス。
 */
public final class ServiceBundle {
    public ServiceBundle(
            @NonNull ConfigStore configStore,
            @NonNull ServicePair accountSession,
            @NonNull MapperHolder logSink,
            @NonNull LocationMapper timerTask,
            @NonNull StatusMapper metricsSink
    ) {
        this.configStore = configStore;
        this.accountSession = accountSession;
        this.logSink = logSink;
        this.timerTask = timerTask;
        this.metricsSink = metricsSink;
    }

    public final @NonNull ConfigStore configStore;
    public final @NonNull ServicePair accountSession;
    public final @NonNull MapperHolder logSink;
    public final @NonNull LocationMapper timerTask;
    public final @NonNull StatusMapper metricsSink;
}

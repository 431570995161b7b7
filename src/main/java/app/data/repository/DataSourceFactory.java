/*
 * Contract for a coroutine-style source that exposes an EntityConverter. loadData takes a
 * ReadRecordsRequest and saveData an AggregateRequest, each with a Continuation and an Object
 * result, as suspend functions appear from Java.
 */
package app.data.repository;

import androidx.health.connect.client.request.ReadRecordsRequest;
import androidx.health.connect.client.request.AggregateRequest;
import kotlin.coroutines.Continuation;

public interface DataSourceFactory {
    EntityConverter getConverter();

    Object loadData(ReadRecordsRequest request, Continuation continuation);

    Object saveData(AggregateRequest data, Continuation continuation);
}

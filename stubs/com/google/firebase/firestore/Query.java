// Stand-in for Firebase Firestore (com.google.firebase.firestore): see LocalDocuments and README, "Stand-ins".
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A query over one collection: filters, orderings, a start cursor and a limit, run by get() over
 * the local documents (LocalDocuments) with Firestore's rules (documents without an ordered field
 * are left out; ties are broken by document id).
 */
public class Query {
    public enum Direction {
        ASCENDING,
        DESCENDING
    }

    private enum Op { EQUAL, IN, ARRAY_CONTAINS }

    private static final class Filter {
        final FieldPath field;
        final Op op;
        final Object value;

        Filter(FieldPath field, Op op, Object value) {
            this.field = field;
            this.op = op;
            this.value = value;
        }

        boolean matches(Map<String, Object> doc) {
            if (!LocalDocuments.has(doc, field)) {
                return false;
            }
            Object actual = LocalDocuments.valueAt(doc, field);
            switch (op) {
                case EQUAL:
                    return LocalDocuments.equal(actual, value);
                case IN:
                    for (Object candidate : (List<?>) value) {
                        if (LocalDocuments.equal(actual, candidate)) {
                            return true;
                        }
                    }
                    return false;
                default:
                    if (!(actual instanceof List)) {
                        return false;
                    }
                    for (Object element : (List<?>) actual) {
                        if (LocalDocuments.equal(element, value)) {
                            return true;
                        }
                    }
                    return false;
            }
        }
    }

    private static final class Order {
        final FieldPath field;
        final Direction direction;

        Order(FieldPath field, Direction direction) {
            this.field = field;
            this.direction = direction;
        }
    }

    final FirebaseFirestore firestore;
    final String collectionPath;
    private final List<Filter> filters;
    private final List<Order> orders;
    private final long limit;
    private final List<Object> startAfter;
    private final String startAfterId;

    Query(FirebaseFirestore firestore, String collectionPath) {
        this(firestore, collectionPath, Collections.emptyList(), Collections.emptyList(), -1, null, null);
    }

    private Query(FirebaseFirestore firestore, String collectionPath, List<Filter> filters, List<Order> orders,
                  long limit, List<Object> startAfter, String startAfterId) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.filters = filters;
        this.orders = orders;
        this.limit = limit;
        this.startAfter = startAfter;
        this.startAfterId = startAfterId;
    }

    public FirebaseFirestore getFirestore() {
        return firestore;
    }

    private Query with(Filter filter) {
        List<Filter> f = new ArrayList<>(filters);
        f.add(filter);
        return new Query(firestore, collectionPath, f, orders, limit, startAfter, startAfterId);
    }

    public Query whereEqualTo(String field, Object value) {
        return whereEqualTo(FieldPath.of(field.split("\\.")), value);
    }

    public Query whereEqualTo(FieldPath fieldPath, Object value) {
        return with(new Filter(fieldPath, Op.EQUAL, value));
    }

    public Query whereIn(String field, List<? extends Object> values) {
        return whereIn(FieldPath.of(field.split("\\.")), values);
    }

    public Query whereIn(FieldPath fieldPath, List<? extends Object> values) {
        if (values == null || values.isEmpty()) {
            throw new IllegalArgumentException("Invalid Query. A non-empty array is required for 'in' filters.");
        }
        if (values.size() > 30) {
            throw new IllegalArgumentException("Invalid Query. 'in' filters support a maximum of 30 elements in the value array.");
        }
        return with(new Filter(fieldPath, Op.IN, new ArrayList<Object>(values)));
    }

    public Query whereArrayContains(String field, Object value) {
        return whereArrayContains(FieldPath.of(field.split("\\.")), value);
    }

    public Query whereArrayContains(FieldPath fieldPath, Object value) {
        return with(new Filter(fieldPath, Op.ARRAY_CONTAINS, value));
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        return orderBy(FieldPath.of(field.split("\\.")), direction);
    }

    public Query orderBy(FieldPath fieldPath, Direction direction) {
        if (startAfter != null) {
            throw new IllegalStateException("Invalid query. You must not call Query.startAt() or Query.startAfter() before calling Query.orderBy().");
        }
        List<Order> o = new ArrayList<>(orders);
        o.add(new Order(fieldPath, direction == null ? Direction.ASCENDING : direction));
        return new Query(firestore, collectionPath, filters, o, limit, startAfter, startAfterId);
    }

    public Query limit(long limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Invalid Query. Query limit (" + limit + ") is invalid. Limit must be positive.");
        }
        return new Query(firestore, collectionPath, filters, orders, limit, startAfter, startAfterId);
    }

    public Query startAfter(Object... fieldValues) {
        if (fieldValues.length > orders.size()) {
            throw new IllegalArgumentException("Too many arguments provided to startAfter(). The number of arguments must be less than or equal to the number of orderBy() clauses.");
        }
        return new Query(firestore, collectionPath, filters, orders, limit, Arrays.asList(fieldValues), null);
    }

    public Query startAfter(DocumentSnapshot snapshot) {
        if (!snapshot.exists()) {
            throw new IllegalArgumentException("Can't use a DocumentSnapshot for a document that doesn't exist for startAfter().");
        }
        List<Object> values = new ArrayList<>();
        for (Order order : orders) {
            values.add(LocalDocuments.valueAt(snapshot.data, order.field));
        }
        return new Query(firestore, collectionPath, filters, orders, limit, values, snapshot.getId());
    }

    public Task<QuerySnapshot> get() {
        return get(Source.DEFAULT);
    }

    /** Runs the query now; the task it returns is already complete. */
    public Task<QuerySnapshot> get(Source source) {
        // The source argument is ignored and run() works on the calling thread, so any exception,
        // such as an unreadable data file or a type cast failing in a filter, comes back as a
        // failed Task instead of being thrown.
        try {
            return Tasks.forResult(run());
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    private int compare(Map<String, Object> a, String aId, Map<String, Object> b, String bId) {
        for (Order order : orders) {
            int c = LocalDocuments.compare(LocalDocuments.valueAt(a, order.field), LocalDocuments.valueAt(b, order.field));
            if (c != 0) {
                return order.direction == Direction.DESCENDING ? -c : c;
            }
        }
        int c = aId.compareTo(bId);
        boolean descending = !orders.isEmpty() && orders.get(orders.size() - 1).direction == Direction.DESCENDING;
        return descending ? -c : c;
    }

    /** Whether a document comes after the start cursor in this query's order. */
    private boolean afterCursor(Map<String, Object> doc, String id) {
        for (int i = 0; i < startAfter.size(); i++) {
            Order order = orders.get(i);
            int c = LocalDocuments.compare(LocalDocuments.valueAt(doc, order.field), LocalDocuments.normalize(startAfter.get(i)));
            if (c != 0) {
                return (order.direction == Direction.DESCENDING ? -c : c) > 0;
            }
        }
        if (startAfterId == null) {
            return false;
        }
        int c = id.compareTo(startAfterId);
        boolean descending = !orders.isEmpty() && orders.get(orders.size() - 1).direction == Direction.DESCENDING;
        return (descending ? -c : c) > 0;
    }

    private QuerySnapshot run() {
        // Each get() rereads the collection through LocalDocuments, which reloads the data file
        // only when its path or modification time has changed.
        Map<String, Map<String, Object>> collection = LocalDocuments.collection(collectionPath);
        List<Map.Entry<String, Map<String, Object>>> found = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> entry : collection.entrySet()) {
            Map<String, Object> doc = entry.getValue();
            boolean ok = true;
            for (Filter filter : filters) {
                ok &= filter.matches(doc);
            }
            for (Order order : orders) {
                ok &= LocalDocuments.has(doc, order.field);
            }
            if (ok && (startAfter == null || afterCursor(doc, entry.getKey()))) {
                found.add(entry);
            }
        }
        found.sort((x, y) -> compare(x.getValue(), x.getKey(), y.getValue(), y.getKey()));
        List<QueryDocumentSnapshot> documents = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> entry : found) {
            if (limit >= 0 && documents.size() >= limit) {
                break;
            }
            documents.add(new QueryDocumentSnapshot(collectionPath, entry.getKey(), entry.getValue()));
        }
        return new QuerySnapshot(this, documents);
    }
}

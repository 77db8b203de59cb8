/*
 * Holds one immutable session event (a timestamp, a type, and app, device, log and rollouts parts)
 * with value-based equality, hashing and text form.
 */
package crashreport;

public final class SessionEvent extends Event {
    public final long timestamp;
    public final String type;
    public final EventApp app;
    public final EventDevice device;
    public final EventLog log;
    public final EventRollouts rollouts;

    public SessionEvent(long timestamp, String type, EventApp app, EventDevice device, EventLog log, EventRollouts rollouts) {
        this.timestamp = timestamp;
        this.type = type;
        this.app = app;
        this.device = device;
        this.log = log;
        this.rollouts = rollouts;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SessionEvent) {
        SessionEvent e = (SessionEvent) o;
        // timestamp, type, app and device are compared directly and so must be non-null; log and
        // rollouts may be null and then match only another null.
        return this.timestamp == e.timestamp && this.type.equals(e.type) && this.app.equals(e.app)
            && this.device.equals(e.device)
            && (this.log == null ? e.log == null : this.log.equals(e.log))
            && (this.rollouts == null ? e.rollouts == null : this.rollouts.equals(e.rollouts));
      }
      return false;
    }

    @Override
    public final int hashCode() {
      // Fields are folded in equals order, each step multiplying by 1000003 and xoring in the next
      // hash. The long timestamp is reduced by xoring its high and low halves, and a null log or
      // rollouts counts as 0.
      int h = 1;
      h *= 1000003;
      h ^= ((int) ((timestamp >>> 32) ^ timestamp));
      h *= 1000003;
      h ^= type.hashCode();
      h *= 1000003;
      h ^= app.hashCode();
      h *= 1000003;
      h ^= device.hashCode();
      h *= 1000003;
      h ^= (log == null) ? 0 : log.hashCode();
      h *= 1000003;
      h ^= (rollouts == null) ? 0 : rollouts.hashCode();
      return h;
    }

    @Override
    public final String toString() {
      // The text is labelled Event, not SessionEvent.
      return "Event{" + "timestamp=" + timestamp + ", type=" + type + ", app=" + app + ", device="
          + device + ", log=" + log + ", rollouts=" + rollouts + "}";
    }
}

/*
 * Immutable subscription record holding a tier name, bytes used, a byte limit, and unlimited and
 * blocked flags. Only tier is checked for null, and value equality covers all five fields.
 */
package ui2;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionInfo {
    public final boolean blocked;
    public final long limitBytes;
    public final String tier;
    public final boolean unlimited;
    public final long usedBytes;

    public SubscriptionInfo(String tier, long usedBytes, long limitBytes, boolean unlimited, boolean blocked) {
        Intrinsics.checkNotNullParameter(tier, "tier");
        this.tier = tier;
        this.usedBytes = usedBytes;
        this.limitBytes = limitBytes;
        this.unlimited = unlimited;
        this.blocked = blocked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionInfo)) {
            return false;
        }
        SubscriptionInfo subscriptionInfo = (SubscriptionInfo) obj;
        if (!Intrinsics.areEqual(this.tier, subscriptionInfo.tier) || this.usedBytes != subscriptionInfo.usedBytes || this.limitBytes != subscriptionInfo.limitBytes || this.unlimited != subscriptionInfo.unlimited || this.blocked != subscriptionInfo.blocked) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This gives the same result as a 31-multiplier fold in field order ending with blocked,
        // which is added after the last multiply.
        return Boolean.hashCode(this.blocked) + (((this.tier.hashCode() * 31 + Long.hashCode(this.usedBytes)) * 31 + Long.hashCode(this.limitBytes)) * 31 + Boolean.hashCode(this.unlimited)) * 31;
    }

    @Override
    public final String toString() {
        // The printed label is SubInfo, so it does not match the class name.
        return "SubInfo(tier=" + this.tier + ", usedBytes=" + this.usedBytes + ", limitBytes=" + this.limitBytes + ", unlimited=" + this.unlimited + ", blocked=" + this.blocked + ")";
    }
}

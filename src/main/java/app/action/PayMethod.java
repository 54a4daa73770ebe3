/*
 * Immutable description of a payment option: a code string plus two int resource values. Equality
 * requires all three fields to match, and the hash combines the same three fields, so equal
 * instances always hash alike.
 */
package app.action;

public final class PayMethod {
  public final int labelRes;
  public final int glyphRes;
  public final String code;
  
  public PayMethod(String code, int labelRes, int glyphRes) {
    this.labelRes = labelRes;
    this.glyphRes = glyphRes;
    this.code = code;
  }
  @Override
  public final boolean equals(Object o) {
    if (this != o) {
      if (o instanceof PayMethod) {
        PayMethod other = (PayMethod) o;
        if (labelRes == other.labelRes && glyphRes == other.glyphRes && code.equals(other.code)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The hash is (labelRes*31 + glyphRes)*31 + code hash; for example 1, 2 and a code hash of 3
    // give (31+2)*31+3 = 1026.
    int i = Integer.hashCode(this.labelRes) * 31;
    int a = (i + Integer.hashCode(glyphRes)) * 31;
    return code.hashCode() + a;
  }

  @Override
  public final String toString() {
    return new StringBuilder("PayMethod(labelRes=").append(labelRes).append(", glyphRes=").append(glyphRes)
            .append(", code=").append(code).append(")").toString();
  }
}

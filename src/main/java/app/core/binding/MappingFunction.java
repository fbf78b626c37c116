/*
 * Adapts the wrapped mapper to the g interface, returning its result for each item.
 */
package app.core.binding;

import r.b.d0.g;

public final class MappingFunction implements g {

  public final s.r.b.b mapper;

  public MappingFunction(s.r.b.b mapper) {
    this.mapper = mapper;
  }

  @Override public final Object apply(Object it) {
    return mapper.a(it);
  }
}

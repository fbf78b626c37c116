package app.core.binding;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

public final class MappingFunction implements Function {

  public final Function1 mapper;

  public MappingFunction(Function1 mapper) {
    this.mapper = mapper;
  }

  @Override public final Object apply(Object it) {
    return mapper.invoke(it);
  }
}

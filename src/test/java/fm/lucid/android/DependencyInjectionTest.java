package fm.lucid.android;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;

/** J1: App.onCreate starts Koin with the seven modules, and every definition they register can be built. */
public class DependencyInjectionTest extends AppTest {
    @Test
    public void everyRegisteredDefinitionIsBuilt() {
        Koin koin = GlobalContext.get().getKoin();
        for (BeanDefinition<?> definition : koin.getRootScope().getBeanRegistry().getAllDefinitions()) {
            Object built = koin.get(definition.getPrimaryType(), definition.getQualifier(), null);
            assertNotNull(definition.getPrimaryType().toString(), built);
        }
    }
}

package com.rentevik.reachview3;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashSet;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import org.koin.core.error.DefinitionOverrideException;

public final class KoinHelpers {
    private KoinHelpers() {
    }

    /**
     * Adds a definition to a module's set. An equal definition already there is replaced when the
     * new one says override, else adding fails.
     */
    public static void addDefinition(HashSet<BeanDefinition<?>> definitions, BeanDefinition<?> definition) {
        if (!definitions.add(definition)) {
            if (!definition.options.override) {
                throw sneakyThrow(new DefinitionOverrideException("Definition '" + definition + "' try to override existing definition."
                        + " Please use override option to fix it"));
            }
            definitions.remove(definition);
            definitions.add(definition);
        }
    }

    /**
     * A new module filled by the declaration function, which is called with the module. Bits 1 and
     * 2 of the mask put back the defaults (false) of createdAtStart and override.
     */
    public static ModuleRegistry module(boolean createdAtStart, boolean override, Object declaration, int mask) {
        ModuleRegistry module = new ModuleRegistry((mask & 1) == 0 && createdAtStart, (mask & 2) == 0 && override);
        call(declaration, module);
        return module;
    }

    public static Object getViewModel(Fragment fragment, ScopeQualifier qualifier, Object state, Object owner, KClass<?> clazz, Object parameters) {
        return viewModel(scopeOf(fragment), fragment, qualifier, owner, clazz, parameters);
    }

    /**
     * The scope a screen's view model is made from: a scoped fragment's own scope (its AppModule
     * block, linked to the root scope), else the root scope.
     */
    static Scope scopeOf(Fragment fragment) {
        if (fragment instanceof fw3) {
            return ((fw3) fragment).k();
        }
        KoinInstance koin = koinOf(fragment);
        // A dialog or sheet with an AppModule block of its own but no scope (not a cv3) gets one
        // for its life.
        if (!koin.scopeRegistry.scopeDefinitions.containsKey(fragment.getClass().getName())) {
            return koin.getRootScope();
        }
        final gw3 scope = koin.scopeRegistry.createComponentScope(fragment);
        fragment.getLifecycle().addObserver(new androidx.lifecycle.LifecycleEventObserver() {
            @Override
            public void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
                if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
                    scope.close();
                }
            }
        });
        return scope;
    }

    /**
     * The container of the started application.
     */
    static KoinInstance koinOf(Object component) {
        DiApplication application = KoinGlobal.application;
        if (application == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        return application.koin;
    }

    /**
     * The view model of type clazz held by the owner's ViewModelStore (owner is a function giving
     * a dv3, or null for the component itself); when the store has none yet, it is made by the
     * scope. A qualified view model is kept under the qualifier's value.
     */
    static <T> T viewModel(Scope scope, Object component, ScopeQualifier qualifier, Object owner, KClass<T> clazz, Object parameters) {
        dv3 viewModelOwner = owner != null
                ? (dv3) call(owner)
                : new dv3(((ViewModelStoreOwner) component).getViewModelStore(),
                        component instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) component : null);
        ViewModelProvider provider = new ViewModelProvider(viewModelOwner.store, new ViewModelProvider.Factory() {
            @Override
            public <V extends ViewModel> V create(Class<V> modelClass) {
                return (V) scope.get(clazz, qualifier, parameters);
            }
        });
        Class type = JvmClassMappingKt.getJavaClass(clazz);
        return (T) (qualifier != null ? provider.get(qualifier.getValue(), type) : provider.get(type));
    }

    /**
     * Calls a function object of the app (a Kotlin FunctionN, or an app function interface with one
     * abstract method) with the given arguments.
     */
    static Object call(Object function, Object... arguments) {
        if (arguments.length == 0 && function instanceof Function0) {
            return ((Function0) function).invoke();
        }
        if (arguments.length == 1 && function instanceof Function1) {
            return ((Function1) function).invoke(arguments[0]);
        }
        if (arguments.length == 2 && function instanceof Function2) {
            return ((Function2) function).invoke(arguments[0], arguments[1]);
        }
        Method method = functionMethod(function.getClass(), arguments.length);
        try {
            return method.invoke(function, arguments);
        } catch (InvocationTargetException e) {
            throw sneakyThrow(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Throws the throwable unchanged, also a checked one (the container's errors are Koin's
     * exceptions, which Java sees as checked). Written as "throw sneakyThrow(e)".
     */
    static RuntimeException sneakyThrow(Throwable thrown) {
        throw KoinHelpers.<RuntimeException>rethrow(thrown);
    }

    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static Method functionMethod(Class<?> type, int arity) {
        for (Class<?> current = type; current != null; current = current.getSuperclass()) {
            for (Class<?> face : current.getInterfaces()) {
                for (Method method : face.getMethods()) {
                    if (Modifier.isAbstract(method.getModifiers()) && method.getParameterCount() == arity
                            && !method.getReturnType().isPrimitive()) {
                        return method;
                    }
                }
            }
        }
        throw new IllegalArgumentException(type.getName() + " is not a function of " + arity + " argument(s)");
    }
}

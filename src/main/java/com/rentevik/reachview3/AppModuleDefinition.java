/*
 * Builds the application's dependency module. invoke takes a ModuleRegistry and works through it
 * block by block: each block makes a BeanDefinition for one primary class and adds it to the
 * registry's definitions list, and the method then returns Unit. Every bean is tied to the
 * registry's root scope. Each one names its class, a NamedValue or null, the object that builds
 * the instance, a kind, secondary types and options. Most beans share the Single kind held in a
 * local, while a handful pass Kind.Factory. After registration, some beans get extra lookup types
 * or a creator. Two nested module definitions are applied to the same registry partway through.
 */
package com.rentevik.reachview3;

import android.content.SharedPreferences;

import java.io.File;
import kotlin.reflect.KClass;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Implements Function1 over one argument, the registry to fill. The class declares no instance
 * fields, so every instance performs exactly the same registrations.
 */
public final class AppModuleDefinition extends LambdaBase implements Function1 {
    /**
     * Shared instance for callers that need the module function. The constructor is public, so
     * other instances can exist, but they behave identically.
     */
    public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

    // Registers every single-instance definition of the application module.
    @Override
    public Object invoke(Object receiverObject) {
        // Any argument that is not a ModuleRegistry makes this cast throw ClassCastException. A
        // null argument passes the cast and then fails with a NullPointerException at the first
        // createOptions call below.
        ModuleRegistry receiver = (ModuleRegistry) receiverObject;
        // This local is the kind for every block that passes kind. The blocks that want
        // Kind.Factory name it directly, so changing this local leaves those nine beans
        // (IOResourceConverter, DeviceApiStore, PorterViewModel, ExportOutput, the four channel
        // view models and DeviceSettingsMapper) untouched.
        Kind kind = Kind.Single;

        // ApiClient comes first. ApiClientDefinition builds it, it gets no extra lookup types, and
        // after registration its creator field is set to a ProviderFactory around
        // ApiClientCreator.
        ApiClientDefinition apiClientDefinition = ApiClientDefinition.INSTANCE;
        Options options = receiver.createOptions(false, false);
        Qualifier rootScope = receiver.rootScope;
        EmptyCollections noSecondaryTypes = EmptyCollections.INSTANCE;
        // The BeanDefinition arguments are, in order: the scope, the primary class, a NamedValue
        // or null, the object that makes the instance, the kind, the starting secondary types, the
        // options, and two trailing values. Every bean in invoke passes null and 128 as those last
        // two, so a new block should copy that tail unchanged.
        BeanDefinition bean = new BeanDefinition<>(rootScope, ClassReference.of(ApiClient.class), null, apiClientDefinition, kind, noSecondaryTypes, options, null, 128);
        // register puts the bean into receiver.definitions. Any creator or secondary types are
        // assigned to the same bean object only after this call, never before.
        CollectionSizeKt.register(receiver.definitions, bean);
        ApiClientCreator apiClientCreator = ApiClientCreator.INSTANCE;
        // Within invoke's own blocks, only eight beans get a creator: ApiClient,
        // NavigationController, DeviceStatusRouter, SystemReportController,
        // DeviceStatusRepository, RoverStreamsPresenter, SurveyController and LoraFrequencyStore.
        // Each creator is a ProviderFactory wrapping a shared INSTANCE, or CloseAction.instance
        // for SurveyController.
        bean.creator = new ProviderFactory<>(apiClientCreator);

        // AppVersion is bound by its own class only, with no creator and no extra lookup types.
        AppVersionDefinition appVersionDefinition = AppVersionDefinition.INSTANCE;
        options = receiver.createOptions(false, false);
        rootScope = receiver.rootScope;
        noSecondaryTypes = EmptyCollections.INSTANCE;
        bean = new BeanDefinition<>(rootScope, ClassReference.of(AppVersion.class), null, appVersionDefinition, kind, noSecondaryTypes, options, null, 128);
        CollectionSizeKt.register(receiver.definitions, bean);

        ApiConfigDefinition apiConfigDefinition = ApiConfigDefinition.INSTANCE;
        options = receiver.createOptions(false, false);
        rootScope = receiver.rootScope;
        noSecondaryTypes = EmptyCollections.INSTANCE;
        bean = new BeanDefinition<>(rootScope, ClassReference.of(ApiConfig.class), null, apiConfigDefinition, kind, noSecondaryTypes, options, null, 128);
        CollectionSizeKt.register(receiver.definitions, bean);
        // ApiConfig can also be looked up as ApiConfigOverride. appendType's result is stored back
        // on the bean, so that stored list is what carries the extra type.
        KClass secondaryType = ClassReference.of(ApiConfigOverride.class);
        bean.secondaryTypes = MapBuilder.appendType(bean.secondaryTypes, secondaryType);

        // NavigationController is built by ModuleFactory and, like ApiClient, gets a creator after
        // registration, here wrapping NavigationControllerCreator.
        ModuleFactory moduleFactory = ModuleFactory.INSTANCE;
        options = receiver.createOptions(false, false);
        rootScope = receiver.rootScope;
        noSecondaryTypes = EmptyCollections.INSTANCE;
        bean = new BeanDefinition<>(rootScope, ClassReference.of(NavigationController.class), null, moduleFactory, kind, noSecondaryTypes, options, null, 128);
        CollectionSizeKt.register(receiver.definitions, bean);
        NavigationControllerCreator navigationControllerCreator = NavigationControllerCreator.INSTANCE;
        bean.creator = new ProviderFactory<>(navigationControllerCreator);
        // The receiver's modem information keeper, which the controller above and the demo receiver
        // (RoverStreamsPresenter, as its ConfigSink) feed.
        bean = new BeanDefinition<>(receiver.rootScope, ClassReference.of(NavigationStore.class), null, NavigationStoreDefinition.INSTANCE, kind, EmptyCollections.INSTANCE, receiver.createOptions(false, false), null, 128);
        CollectionSizeKt.register(receiver.definitions, bean);
        bean.secondaryTypes = MapBuilder.appendType(bean.secondaryTypes, ClassReference.of(ConfigSink.class));
        // The connected receiver's configuration, which SurveyController reads and refreshes.
        bean = new BeanDefinition<>(receiver.rootScope, ClassReference.of(ConfigurationCache.class), null, ConfigurationCacheDefinition.INSTANCE, kind, EmptyCollections.INSTANCE, receiver.createOptions(false, false), null, 128);
        CollectionSizeKt.register(receiver.definitions, bean);
        // SurveyConfigSource is appended to the ConfigurationCache bean's secondary types. It
        // therefore shares that definition and its Single kind instead of having a bean of its
        // own.
        bean.secondaryTypes = MapBuilder.appendType(bean.secondaryTypes, ClassReference.of(SurveyConfigSource.class));

        // DeviceStatusRouter is built by DeviceStatusRouterDefinition. It gets a creator around
        // DeviceStatusRouterCreator and, after that, JsonCallback as an extra lookup type.
        DeviceStatusRouterDefinition deviceStatusRouterDefinition = DeviceStatusRouterDefinition.INSTANCE;
        options = receiver.createOptions(false, false);
        rootScope = receiver.rootScope;
        noSecondaryTypes = EmptyCollections.INSTANCE;
        bean = new BeanDefinition<>(rootScope, ClassReference.of(DeviceStatusRouter.class), null, deviceStatusRouterDefinition, kind, noSecondaryTypes, options, null, 128);
        CollectionSizeKt.register(receiver.definitions, bean);
        DeviceStatusRouterCreator deviceStatusRouterCreator = DeviceStatusRouterCreator.INSTANCE;
        bean.creator = new ProviderFactory<>(deviceStatusRouterCreator);
        secondaryType = ClassReference.of(JsonCallback.class);
        bean.secondaryTypes = MapBuilder.appendType(bean.secondaryTypes, secondaryType);
        // The Gson the router above and the mountpoint list loader read with (broadcast and
        // mountpoint deserializers; the API client makes its own, the device variant).
        bean = new BeanDefinition<>(receiver.rootScope, ClassReference.of(com.google.gson.Gson.class), null, GsonBuilderFactory.ioModule, kind, EmptyCollections.INSTANCE, receiver.createOptions(false, false), null, 128);
        // This is the only Gson bean registered directly in invoke. It carries no NamedValue, so a
        // Gson lookup without a name reaches it.
        CollectionSizeKt.register(receiver.definitions, bean);
        // The IO resource adapter the API client's Gson is built with (on connecting to a receiver).
        bean = new BeanDefinition<>(receiver.rootScope, ClassReference.of(com.rentevik.reachview3.network.IOResourceConverter.class), null, IOResourceDefinition.INSTANCE, Kind.Factory, EmptyCollections.INSTANCE, receiver.createOptions(false, false), null, 128);
        // IOResourceConverter is the first bean in invoke to use Kind.Factory instead of the
        // shared Single kind. It gets no extra lookup types.
        CollectionSizeKt.register(receiver.definitions, bean);

        // ReportCallbacks is built by ReportCallbacksDefinition and is also reachable as
        // JsonCallback2.
        ReportCallbacksDefinition reportCallbacksDefinition = ReportCallbacksDefinition.INSTANCE;
        options = receiver.createOptions(false, false);
        rootScope = receiver.rootScope;
        noSecondaryTypes = EmptyCollections.INSTANCE;
        bean = new BeanDefinition<>(rootScope, ClassReference.of(ReportCallbacks.class), null, reportCallbacksDefinition, kind, noSecondaryTypes, options, null, 128);
        CollectionSizeKt.register(receiver.definitions, bean);
        secondaryType = ClassReference.of(JsonCallback2.class);
        bean.secondaryTypes = MapBuilder.appendType(bean.secondaryTypes, secondaryType);

        // The NamedValue is what separates this File bean from the logs directory File registered
        // further down. Both use File as their primary class, so a File lookup must give the
        // matching name.
        NamedValue reportDirectory = new NamedValue("full system report directory");
        FileLocator reportDirectoryLocator = FileLocator.REPORT_DIRECTORY;
        options = receiver.createOptions(false, false);
        rootScope = receiver.rootScope;
        noSecondaryTypes = EmptyCollections.INSTANCE;
        bean = new BeanDefinition<>(rootScope, ClassReference.of(File.class), reportDirectory, reportDirectoryLocator, kind, noSecondaryTypes, options, null, 128);
        CollectionSizeKt.register(receiver.definitions, bean);

        // SystemReportController gets a creator around ShutdownHandler. It also gets two extra
        // lookup types, SystemReportInput and Tag.
        SystemReportControllerDefinition systemReportControllerDefinition = SystemReportControllerDefinition.INSTANCE;
        options = receiver.createOptions(false, false);
        rootScope = receiver.rootScope;
        noSecondaryTypes = EmptyCollections.INSTANCE;
        bean = new BeanDefinition<>(rootScope, ClassReference.of(SystemReportController.class), null, systemReportControllerDefinition, kind, noSecondaryTypes, options, null, 128);
        CollectionSizeKt.register(receiver.definitions, bean);
        ShutdownHandler shutdownHandler = ShutdownHandler.INSTANCE;
        bean.creator = new ProviderFactory<>(shutdownHandler);
        // addSecondaryTypes takes an array of types in one call, where the single-type blocks
        // reassign bean.secondaryTypes through appendType.
        CollectionSizeKt.addSecondaryTypes(bean, new KClass[]{ClassReference.of(SystemReportInput.class), ClassReference.of(Tag.class)});

        // MountpointListLoader is reachable under its own class and, through the call below, as
        // MountpointListListener and MountpointSource.
        MountpointListLoaderDefinition mountpointListLoaderDefinition = MountpointListLoaderDefinition.INSTANCE;
        options = receiver.createOptions(false, false);
        rootScope = receiver.rootScope;
        noSecondaryTypes = EmptyCollections.INSTANCE;
        bean = new BeanDefinition<>(rootScope, ClassReference.of(MountpointListLoader.class), null, mountpointListLoaderDefinition, kind, noSecondaryTypes, options, null, 128);
        CollectionSizeKt.register(receiver.definitions, bean);
        CollectionSizeKt.addSecondaryTypes(bean, new KClass[]{ClassReference.of(MountpointListListener.class), ClassReference.of(MountpointSource.class)});

        // DataSource is built by SingleDefinition. It can also be looked up as
        // StakeoutRawDataHandler and StakeoutRawDataListener.
        SingleDefinition singleDefinition = SingleDefinition.INSTANCE;
        options = receiver.createOptions(false, false);
        rootScope = receiver.rootScope;
        noSecondaryTypes = EmptyCollections.INSTANCE;
        bean = new BeanDefinition<>(rootScope, ClassReference.of(DataSource.class), null, singleDefinition, kind, noSecondaryTypes, options, null, 128);
        CollectionSizeKt.register(receiver.definitions, bean);
        CollectionSizeKt.addSecondaryTypes(bean, new KClass[]{ClassReference.of(StakeoutRawDataHandler.class), ClassReference.of(StakeoutRawDataListener.class)});
        // The demo receiver's measurement noise, which DataSource and the demo's location answers use.
        bean = new BeanDefinition<>(receiver.rootScope, ClassReference.of(ApiService.class), null, ApiServiceDefinition.INSTANCE, kind, EmptyCollections.INSTANCE, receiver.createOptions(false, false), null, 128);
        CollectionSizeKt.register(receiver.definitions, bean);
        // The collector settings (timer, fix only) the demo's solution status reads.
        bean = new BeanDefinition<>(receiver.rootScope, ClassReference.of(CollectorSettingsHolder.class), null, CollectorSettingsHolderDefinition.INSTANCE, kind, EmptyCollections.INSTANCE, receiver.createOptions(false, false), null, 128);
        CollectionSizeKt.register(receiver.definitions, bean);
        // The collector sheet's PointCollector (SurveyEffects' receiver collection).
        bean = new BeanDefinition<>(receiver.rootScope, ClassReference.of(PointCollector.class), null, PointCollectorDefinition.INSTANCE, kind, EmptyCollections.INSTANCE, receiver.createOptions(false, false), null, 128);
        CollectionSizeKt.register(receiver.definitions, bean);
        // The demo receiver's stakeout messages (RoverStreamsPresenter's SendSource).
        bean = new BeanDefinition<>(receiver.rootScope, ClassReference.of(SendSource.class), null, SendSourceDefinition.INSTANCE, kind, EmptyCollections.INSTANCE, receiver.createOptions(false, false), null, 128);
        // SendSource, like the three beans just before it, is a Single bound only by its own
        // class, with no creator.
        CollectionSizeKt.register(receiver.definitions, bean);

        // CollectorJsonHandler is built by StateFactory and is also reachable as JsonCallback3 and
        // JsonReceiver.
        StateFactory stateFactory = StateFactory.INSTANCE;
        options = receiver.createOptions(false, false);
        rootScope = receiver.rootScope;
        noSecondaryTypes = EmptyCollections.INSTANCE;
        bean = new BeanDefinition<>(rootScope, ClassReference.of(CollectorJsonHandler.class), null, stateFactory, kind, noSecondaryTypes, options, null, 128);
        CollectionSizeKt.register(receiver.definitions, bean);
        CollectionSizeKt.addSecondaryTypes(bean, new KClass[]{ClassReference.of(JsonCallback3.class), ClassReference.of(JsonReceiver.class)});

        // Projects is a plain Single with no creator or extra types.
        ProjectsDefinition projectsDefinition = ProjectsDefinition.INSTANCE;
        options = receiver.createOptions(false, false);
        rootScope = receiver.rootScope;
        noSecondaryTypes = EmptyCollections.INSTANCE;
        bean = new BeanDefinition<>(rootScope, ClassReference.of(Projects.class), null, projectsDefinition, kind, noSecondaryTypes, options, null, 128);
        CollectionSizeKt.register(receiver.definitions, bean);

        // DeviceStatusRepository is built by DeviceStatusRepositoryFactory, despite the local's
        // name. It gets a creator around DeviceStatusRepositoryCreator and then
        // DeviceStatusListener as an extra lookup type.
        DeviceStatusRepositoryFactory deviceStatusRepositoryDefinition = DeviceStatusRepositoryFactory.INSTANCE;
        options = receiver.createOptions(false, false);
        rootScope = receiver.rootScope;
        noSecondaryTypes = EmptyCollections.INSTANCE;
        bean = new BeanDefinition<>(rootScope, ClassReference.of(DeviceStatusRepository.class), null, deviceStatusRepositoryDefinition, kind, noSecondaryTypes, options, null, 128);
        CollectionSizeKt.register(receiver.definitions, bean);
        DeviceStatusRepositoryCreator deviceStatusRepositoryCreator = DeviceStatusRepositoryCreator.INSTANCE;
        bean.creator = new ProviderFactory<>(deviceStatusRepositoryCreator);
        secondaryType = ClassReference.of(DeviceStatusListener.class);
        bean.secondaryTypes = MapBuilder.appendType(bean.secondaryTypes, secondaryType);

        // StatusStore is built by ServiceFactory2 and has no creator or extra types.
        ServiceFactory2 serviceFactory2 = ServiceFactory2.INSTANCE;
        options = receiver.createOptions(false, false);
        rootScope = receiver.rootScope;
        noSecondaryTypes = EmptyCollections.INSTANCE;
        bean = new BeanDefinition<>(rootScope, ClassReference.of(StatusStore.class), null, serviceFactory2, kind, noSecondaryTypes, options, null, 128);
        CollectionSizeKt.register(receiver.definitions, bean);

        // RoverStatusSource is a plain Single built by RoverStatusSourceDefinition.
        RoverStatusSourceDefinition roverStatusSourceDefinition = RoverStatusSourceDefinition.INSTANCE;
        options = receiver.createOptions(false, false);
        rootScope = receiver.rootScope;
        noSecondaryTypes = EmptyCollections.INSTANCE;
        bean = new BeanDefinition<>(rootScope, ClassReference.of(RoverStatusSource.class), null, roverStatusSourceDefinition, kind, noSecondaryTypes, options, null, 128);
        CollectionSizeKt.register(receiver.definitions, bean);

        // RoverStreamsPresenter gets no extra lookup types, but it does get a creator around
        // RoverStreamsPresenterCreator.
        RoverStreamsPresenterDefinition roverStreamsPresenterDefinition = RoverStreamsPresenterDefinition.INSTANCE;
        options = receiver.createOptions(false, false);
        rootScope = receiver.rootScope;
        noSecondaryTypes = EmptyCollections.INSTANCE;
        bean = new BeanDefinition<>(rootScope, ClassReference.of(RoverStreamsPresenter.class), null, roverStreamsPresenterDefinition, kind, noSecondaryTypes, options, null, 128);
        CollectionSizeKt.register(receiver.definitions, bean);
        RoverStreamsPresenterCreator roverStreamsPresenterCreator = RoverStreamsPresenterCreator.INSTANCE;
        bean.creator = new ProviderFactory<>(roverStreamsPresenterCreator);

        // JsonLocationRequest is a plain Single built by JsonLocationRequestDefinition.
        JsonLocationRequestDefinition jsonLocationRequestDefinition = JsonLocationRequestDefinition.INSTANCE;
        options = receiver.createOptions(false, false);
        rootScope = receiver.rootScope;
        noSecondaryTypes = EmptyCollections.INSTANCE;
        bean = new BeanDefinition<>(rootScope, ClassReference.of(JsonLocationRequest.class), null, jsonLocationRequestDefinition, kind, noSecondaryTypes, options, null, 128);
        CollectionSizeKt.register(receiver.definitions, bean);

        // The same ServiceFactory2.INSTANCE that builds StatusStore is the definition here for
        // SolutionStatusSource. The two remain separate beans with different primary classes, but
        // any change to ServiceFactory2 reaches both.
        ServiceFactory2 solutionStatusSourceDefinition = ServiceFactory2.INSTANCE;
        options = receiver.createOptions(false, false);
        rootScope = receiver.rootScope;
        noSecondaryTypes = EmptyCollections.INSTANCE;
        bean = new BeanDefinition<>(rootScope, ClassReference.of(SolutionStatusSource.class), null, solutionStatusSourceDefinition, kind, noSecondaryTypes, options, null, 128);
        CollectionSizeKt.register(receiver.definitions, bean);

        // StatusEvents, NetworkStatusParser, JsonResponse and AlertState follow in turn as plain
        // Singles. Each is bound only by its own class and has no creator.
        StatusEventsDefinition statusEventsDefinition = StatusEventsDefinition.INSTANCE;
        options = receiver.createOptions(false, false);
        rootScope = receiver.rootScope;
        noSecondaryTypes = EmptyCollections.INSTANCE;
        bean = new BeanDefinition<>(rootScope, ClassReference.of(StatusEvents.class), null, statusEventsDefinition, kind, noSecondaryTypes, options, null, 128);
        CollectionSizeKt.register(receiver.definitions, bean);

        NetworkStatusParserDefinition networkStatusParserDefinition = NetworkStatusParserDefinition.INSTANCE;
        options = receiver.createOptions(false, false);
        rootScope = receiver.rootScope;
        noSecondaryTypes = EmptyCollections.INSTANCE;
        bean = new BeanDefinition<>(rootScope, ClassReference.of(NetworkStatusParser.class), null, networkStatusParserDefinition, kind, noSecondaryTypes, options, null, 128);
        CollectionSizeKt.register(receiver.definitions, bean);

        JsonResponseDefinition jsonResponseDefinition = JsonResponseDefinition.INSTANCE;
        options = receiver.createOptions(false, false);
        rootScope = receiver.rootScope;
        noSecondaryTypes = EmptyCollections.INSTANCE;
        bean = new BeanDefinition<>(rootScope, ClassReference.of(JsonResponse.class), null, jsonResponseDefinition, kind, noSecondaryTypes, options, null, 128);
        CollectionSizeKt.register(receiver.definitions, bean);

        AlertStateDefinition alertStateDefinition = AlertStateDefinition.INSTANCE;
        options = receiver.createOptions(false, false);
        rootScope = receiver.rootScope;
        noSecondaryTypes = EmptyCollections.INSTANCE;
        bean = new BeanDefinition<>(rootScope, ClassReference.of(AlertState.class), null, alertStateDefinition, kind, noSecondaryTypes, options, null, 128);
        CollectionSizeKt.register(receiver.definitions, bean);

        // SurveyController is built by SurveyControllerDefinition. Its creator wraps
        // CloseAction.instance, a lowercase field rather than the INSTANCE the other creators use.
        SurveyControllerDefinition surveyControllerDefinition = SurveyControllerDefinition.INSTANCE;
        options = receiver.createOptions(false, false);
        rootScope = receiver.rootScope;
        noSecondaryTypes = EmptyCollections.INSTANCE;
        bean = new BeanDefinition<>(rootScope, ClassReference.of(SurveyController.class), null, surveyControllerDefinition, kind, noSecondaryTypes, options, null, 128);
        CollectionSizeKt.register(receiver.definitions, bean);
        CloseAction closeAction = CloseAction.instance;
        bean.creator = new ProviderFactory<>(closeAction);

        // SpecialPoints is a plain Single.
        SpecialPointsDefinition specialPointsDefinition = SpecialPointsDefinition.INSTANCE;
        options = receiver.createOptions(false, false);
        rootScope = receiver.rootScope;
        noSecondaryTypes = EmptyCollections.INSTANCE;
        bean = new BeanDefinition<>(rootScope, ClassReference.of(SpecialPoints.class), null, specialPointsDefinition, kind, noSecondaryTypes, options, null, 128);
        CollectionSizeKt.register(receiver.definitions, bean);

        // NtripConfigDescriber is built by ServiceFactory3 and is also reachable as
        // IoSettingsDescriber.
        ServiceFactory3 serviceFactory3 = ServiceFactory3.INSTANCE;
        options = receiver.createOptions(false, false);
        rootScope = receiver.rootScope;
        noSecondaryTypes = EmptyCollections.INSTANCE;
        bean = new BeanDefinition<>(rootScope, ClassReference.of(NtripConfigDescriber.class), null, serviceFactory3, kind, noSecondaryTypes, options, null, 128);
        CollectionSizeKt.register(receiver.definitions, bean);
        bean.secondaryTypes = MapBuilder.appendType(bean.secondaryTypes, ClassReference.of(IoSettingsDescriber.class));

        // ConnectionPortHelper and PortConflictChecker are plain Singles, each bound only by its
        // own class.
        ConnectionPortHelperDefinition connectionPortHelperDefinition = ConnectionPortHelperDefinition.INSTANCE;
        options = receiver.createOptions(false, false);
        rootScope = receiver.rootScope;
        noSecondaryTypes = EmptyCollections.INSTANCE;
        bean = new BeanDefinition<>(rootScope, ClassReference.of(ConnectionPortHelper.class), null, connectionPortHelperDefinition, kind, noSecondaryTypes, options, null, 128);
        CollectionSizeKt.register(receiver.definitions, bean);

        PortConflictCheckerDefinition portConflictCheckerDefinition = PortConflictCheckerDefinition.INSTANCE;
        options = receiver.createOptions(false, false);
        rootScope = receiver.rootScope;
        noSecondaryTypes = EmptyCollections.INSTANCE;
        bean = new BeanDefinition<>(rootScope, ClassReference.of(PortConflictChecker.class), null, portConflictCheckerDefinition, kind, noSecondaryTypes, options, null, 128);
        CollectionSizeKt.register(receiver.definitions, bean);

        // ConnectionManager is built by ConnectionManagerDefinition, with no creator.
        ConnectionManagerDefinition connectionManagerDefinition = ConnectionManagerDefinition.INSTANCE;
        options = receiver.createOptions(false, false);
        rootScope = receiver.rootScope;
        noSecondaryTypes = EmptyCollections.INSTANCE;
        bean = new BeanDefinition<>(rootScope, ClassReference.of(ConnectionManager.class), null, connectionManagerDefinition, kind, noSecondaryTypes, options, null, 128);
        CollectionSizeKt.register(receiver.definitions, bean);
        // ConnectionManager ends up with three extra lookup types, appended one after another in
        // this order: BooleanCallback, NavigationSource, SessionHolder. Each appendType result
        // replaces the list before the next append.
        secondaryType = ClassReference.of(BooleanCallback.class);
        bean.secondaryTypes = MapBuilder.appendType(bean.secondaryTypes, secondaryType);
        // and as the NavigationSource of the controller (the "lora_state" broadcasts).
        bean.secondaryTypes = MapBuilder.appendType(bean.secondaryTypes, ClassReference.of(NavigationSource.class));
        // and as the SessionHolder of the device settings menu (DefinitionFactory21).
        bean.secondaryTypes = MapBuilder.appendType(bean.secondaryTypes, ClassReference.of(SessionHolder.class));

        // DeviceLoraSettings is built by DependencyFactory.INSTANCE and has no extra types.
        DependencyFactory deviceLoraSettingsDefinition = DependencyFactory.INSTANCE;
        options = receiver.createOptions(false, false);
        rootScope = receiver.rootScope;
        noSecondaryTypes = EmptyCollections.INSTANCE;
        bean = new BeanDefinition<>(rootScope, ClassReference.of(DeviceLoraSettings.class), null, deviceLoraSettingsDefinition, kind, noSecondaryTypes, options, null, 128);
        CollectionSizeKt.register(receiver.definitions, bean);

        // ResourceUserRegistry is a plain Single.
        ResourceUserRegistryDefinition resourceUserRegistryDefinition = ResourceUserRegistryDefinition.INSTANCE;
        options = receiver.createOptions(false, false);
        rootScope = receiver.rootScope;
        noSecondaryTypes = EmptyCollections.INSTANCE;
        bean = new BeanDefinition<>(rootScope, ClassReference.of(ResourceUserRegistry.class), null, resourceUserRegistryDefinition, kind, noSecondaryTypes, options, null, 128);
        CollectionSizeKt.register(receiver.definitions, bean);

        // LoraFrequencyStore is built by CombinedDefinition. It is the last bean in invoke to get
        // a creator, here around LoraFrequencyStoreCreator.
        CombinedDefinition combinedDefinition = CombinedDefinition.INSTANCE;
        options = receiver.createOptions(false, false);
        rootScope = receiver.rootScope;
        noSecondaryTypes = EmptyCollections.INSTANCE;
        bean = new BeanDefinition<>(rootScope, ClassReference.of(LoraFrequencyStore.class), null, combinedDefinition, kind, noSecondaryTypes, options, null, 128);
        CollectionSizeKt.register(receiver.definitions, bean);
        LoraFrequencyStoreCreator loraFrequencyStoreCreator = LoraFrequencyStoreCreator.INSTANCE;
        bean.creator = new ProviderFactory<>(loraFrequencyStoreCreator);

        // ServiceBundle, IOChannelListProvider, BluetoothConfigDescriber and ConfigurationSource
        // follow as plain Singles. Their definitions are ServiceBundleFactory,
        // IOChannelListProviderDefinition, BluetoothConfigDefinition and ServiceDefinition.
        ServiceBundleFactory serviceBundleFactory = ServiceBundleFactory.INSTANCE;
        options = receiver.createOptions(false, false);
        rootScope = receiver.rootScope;
        noSecondaryTypes = EmptyCollections.INSTANCE;
        bean = new BeanDefinition<>(rootScope, ClassReference.of(ServiceBundle.class), null, serviceBundleFactory, kind, noSecondaryTypes, options, null, 128);
        CollectionSizeKt.register(receiver.definitions, bean);

        IOChannelListProviderDefinition ioChannelListProviderDefinition = IOChannelListProviderDefinition.INSTANCE;
        options = receiver.createOptions(false, false);
        rootScope = receiver.rootScope;
        noSecondaryTypes = EmptyCollections.INSTANCE;
        bean = new BeanDefinition<>(rootScope, ClassReference.of(IOChannelListProvider.class), null, ioChannelListProviderDefinition, kind, noSecondaryTypes, options, null, 128);
        CollectionSizeKt.register(receiver.definitions, bean);

        BluetoothConfigDefinition bluetoothConfigDefinition = BluetoothConfigDefinition.INSTANCE;
        options = receiver.createOptions(false, false);
        rootScope = receiver.rootScope;
        noSecondaryTypes = EmptyCollections.INSTANCE;
        bean = new BeanDefinition<>(rootScope, ClassReference.of(BluetoothConfigDescriber.class), null, bluetoothConfigDefinition, kind, noSecondaryTypes, options, null, 128);
        CollectionSizeKt.register(receiver.definitions, bean);

        ServiceDefinition serviceDefinition = ServiceDefinition.INSTANCE;
        options = receiver.createOptions(false, false);
        rootScope = receiver.rootScope;
        noSecondaryTypes = EmptyCollections.INSTANCE;
        bean = new BeanDefinition<>(rootScope, ClassReference.of(ConfigurationSource.class), null, serviceDefinition, kind, noSecondaryTypes, options, null, 128);
        CollectionSizeKt.register(receiver.definitions, bean);

        LogFilesDefinition logFilesDefinition = LogFilesDefinition.INSTANCE;
        options = receiver.createOptions(false, false);
        rootScope = receiver.rootScope;
        noSecondaryTypes = EmptyCollections.INSTANCE;
        // The LogFiles bean is built here but, unlike the others, is not followed by its own
        // register call. It is handed, together with receiver.definitions, to the helper whose
        // returned NamedValue names the logs directory.
        bean = new BeanDefinition<>(rootScope, ClassReference.of(LogFiles.class), null, logFilesDefinition, kind, noSecondaryTypes, options, null, 128);
        // registers the log files definition and yields the qualifier of the logs directory
        NamedValue logsDirectory = InlineHelpers.addDefinitionThenQualifier(receiver.definitions, bean, "logs directory");
        // The logs directory File uses the NamedValue the helper just returned, so this block must
        // stay after that call. The name differs from the report directory's, which keeps the two
        // File beans apart.
        FileLocator logsDirectoryLocator = FileLocator.LOGS_DIRECTORY;
        options = receiver.createOptions(false, false);
        rootScope = receiver.rootScope;
        noSecondaryTypes = EmptyCollections.INSTANCE;
        bean = new BeanDefinition<>(rootScope, ClassReference.of(File.class), logsDirectory, logsDirectoryLocator, kind, noSecondaryTypes, options, null, 128);
        CollectionSizeKt.register(receiver.definitions, bean);

        // CachedFileStore is a plain Single.
        CachedFileStoreDefinition cachedFileStoreDefinition = CachedFileStoreDefinition.INSTANCE;
        options = receiver.createOptions(false, false);
        rootScope = receiver.rootScope;
        noSecondaryTypes = EmptyCollections.INSTANCE;
        bean = new BeanDefinition<>(rootScope, ClassReference.of(CachedFileStore.class), null, cachedFileStoreDefinition, kind, noSecondaryTypes, options, null, 128);
        CollectionSizeKt.register(receiver.definitions, bean);

        // VersionGate is a plain Single.
        VersionGateDefinition versionGateDefinition = VersionGateDefinition.INSTANCE;
        options = receiver.createOptions(false, false);
        rootScope = receiver.rootScope;
        noSecondaryTypes = EmptyCollections.INSTANCE;
        bean = new BeanDefinition<>(rootScope, ClassReference.of(VersionGate.class), null, versionGateDefinition, kind, noSecondaryTypes, options, null, 128);
        CollectionSizeKt.register(receiver.definitions, bean);
        // From here on, every block builds its bean in one statement, passing receiver.rootScope,
        // EmptyCollections.INSTANCE and createOptions inline instead of through the reused locals.
        // A few earlier blocks already do the same, and the bean has the same shape either way.
        bean = new BeanDefinition<>(receiver.rootScope, ClassReference.of(SettingsStore.class), null, SettingsStoreDefinition.INSTANCE, kind, EmptyCollections.INSTANCE, receiver.createOptions(false, false), null, 128);
        CollectionSizeKt.register(receiver.definitions, bean);
        bean = new BeanDefinition<>(receiver.rootScope, ClassReference.of(AntennaHeightCalculator.class), null, AntennaHeightCalculatorDefinition.INSTANCE, kind, EmptyCollections.INSTANCE, receiver.createOptions(false, false), null, 128);
        CollectionSizeKt.register(receiver.definitions, bean);
        // The status overview's root parts: the corrections status poller and the opener that the
        // status bar and the Receivers tab use.
        bean = new BeanDefinition<>(receiver.rootScope, ClassReference.of(CorrectionsStatusPoller.class), null, CorrectionsStatusPollerDefinition.INSTANCE, kind, EmptyCollections.INSTANCE, receiver.createOptions(false, false), null, 128);
        CollectionSizeKt.register(receiver.definitions, bean);
        // StatusOverview is built by StatusOverviewFactory.instance, a lowercase field like
        // CloseAction's.
        bean = new BeanDefinition<>(receiver.rootScope, ClassReference.of(StatusOverview.class), null, StatusOverviewFactory.instance, kind, EmptyCollections.INSTANCE, receiver.createOptions(false, false), null, 128);
        CollectionSizeKt.register(receiver.definitions, bean);
        // The Receivers tab's root parts: mDNS discovery, the Wi-Fi monitor, the receiver pages
        // asked for on the "DeviceScannerEvent" bus and the URL opener.
        bean = new BeanDefinition<>(receiver.rootScope, ClassReference.of(DnssdController.class), null, DnssdControllerDefinition.INSTANCE, kind, EmptyCollections.INSTANCE, receiver.createOptions(false, false), null, 128);
        CollectionSizeKt.register(receiver.definitions, bean);
        bean = new BeanDefinition<>(receiver.rootScope, ClassReference.of(WifiMonitor.class), null, WifiMonitorDefinition.INSTANCE, kind, EmptyCollections.INSTANCE, receiver.createOptions(false, false), null, 128);
        CollectionSizeKt.register(receiver.definitions, bean);
        // ScannerEventSource is built by DefinitionFactory41 and UrlOpenerGson by
        // UrlOpenerDefinition. Both are Singles with no extra lookup types.
        bean = new BeanDefinition<>(receiver.rootScope, ClassReference.of(ScannerEventSource.class), null, DefinitionFactory41.INSTANCE, kind, EmptyCollections.INSTANCE, receiver.createOptions(false, false), null, 128);
        CollectionSizeKt.register(receiver.definitions, bean);
        bean = new BeanDefinition<>(receiver.rootScope, ClassReference.of(UrlOpenerGson.class), null, UrlOpenerDefinition.INSTANCE, kind, EmptyCollections.INSTANCE, receiver.createOptions(false, false), null, 128);
        CollectionSizeKt.register(receiver.definitions, bean);
        // DeviceApiStore uses Kind.Factory with DefinitionFactory10, unlike the Single ApiClient
        // near the top.
        bean = new BeanDefinition<>(receiver.rootScope, ClassReference.of(DeviceApiStore.class), null, DefinitionFactory10.INSTANCE, Kind.Factory, EmptyCollections.INSTANCE, receiver.createOptions(false, false), null, 128);
        CollectionSizeKt.register(receiver.definitions, bean);
        // The log download sheet keeps finished logs through this repository (asked for in
        // MainActivity's scope).
        bean = new BeanDefinition<>(receiver.rootScope, ClassReference.of(DeviceLogsRepository.class), null, DeviceLogsRepositoryDefinition.INSTANCE, kind, EmptyCollections.INSTANCE, receiver.createOptions(false, false), null, 128);
        CollectionSizeKt.register(receiver.definitions, bean);
        // The demo receiver talks while it is connected; made at start so it follows the
        // connection from the first state.
        bean = new BeanDefinition<>(receiver.rootScope, ClassReference.of(DemoReceiver.class), null, DemoReceiverDefinition.INSTANCE, kind, EmptyCollections.INSTANCE, new Options(true, false, false, 4), null, 128);
        // The DemoReceiver bean just built is the only one whose options come from the Options
        // constructor, with arguments (true, false, false, 4), instead of from createOptions.
        CollectionSizeKt.register(receiver.definitions, bean);
        bean = new BeanDefinition<>(receiver.rootScope, ClassReference.of(SharedPreferences.class), null, SharedPreferencesDefinition.INSTANCE, kind, EmptyCollections.INSTANCE, receiver.createOptions(false, false), null, 128);
        CollectionSizeKt.register(receiver.definitions, bean);
        // Runs the map module's definitions against this same receiver at this point in the
        // sequence, between SharedPreferences and SurveyRepository.
        MapModuleDefinition.INSTANCE.apply(receiver);
        // The survey projects' repository, which the stakeout sheet's store asks for.
        bean = new BeanDefinition<>(receiver.rootScope, ClassReference.of(SurveyRepository.class), null, SurveyRepositoryDefinition.INSTANCE, kind, EmptyCollections.INSTANCE, receiver.createOptions(false, false), null, 128);
        CollectionSizeKt.register(receiver.definitions, bean);
        // The point import: its sources (a single) and the import sheet's view model (one per sheet).
        bean = new BeanDefinition<>(receiver.rootScope, ClassReference.of(Repository.class), null, RepositoryDefinition.INSTANCE, kind, EmptyCollections.INSTANCE, receiver.createOptions(false, false), null, 128);
        CollectionSizeKt.register(receiver.definitions, bean);
        // PorterViewModel uses Kind.Factory, while Repository, registered just before it, stays a
        // Single.
        bean = new BeanDefinition<>(receiver.rootScope, ClassReference.of(PorterViewModel.class), null, PorterViewModelDefinition.INSTANCE, Kind.Factory, EmptyCollections.INSTANCE, receiver.createOptions(false, false), null, 128);
        CollectionSizeKt.register(receiver.definitions, bean);
        // Runs the coordinate reference module's definitions against the same receiver, after the
        // point import beans and before ExportOutput.
        CrsModuleDefinition.INSTANCE.apply(receiver);
        // One ExportOutput per export, made for the format given as its parameter.
        bean = new BeanDefinition<>(receiver.rootScope, ClassReference.of(ExportOutput.class), null, ExportOutputDefinition.INSTANCE, Kind.Factory, EmptyCollections.INSTANCE, receiver.createOptions(false, false), null, 128);
        // ExportOutput is registered with Kind.Factory and no extra types.
        CollectionSizeKt.register(receiver.definitions, bean);
        // Made at start: keeps the register of the receiver's ports and radios in step with its configuration.
        bean = new BeanDefinition<>(receiver.rootScope, ClassReference.of(DeviceServiceCoordinator.class), null, DeviceCoordinatorServiceFactory.INSTANCE, kind, EmptyCollections.INSTANCE, receiver.createOptions(false, true), null, 128);
        // DeviceServiceCoordinator's options come from the only createOptions call in invoke whose
        // second argument is true.
        CollectionSizeKt.register(receiver.definitions, bean);
        // The serial channel screen's view model (its screen has no AppModule block).
        bean = new BeanDefinition<>(receiver.rootScope, ClassReference.of(SerialSettingsViewModel.class), null, SerialSettingsViewModelFactory.INSTANCE, Kind.Factory, EmptyCollections.INSTANCE, receiver.createOptions(false, false), null, 128);
        // The serial, TCP, LoRa and IO channel list view models that follow are all registered
        // with Kind.Factory, each by its own factory INSTANCE.
        CollectionSizeKt.register(receiver.definitions, bean);
        a93.n0(bean);
        // The TCP channel screen's view model.
        bean = new BeanDefinition<>(receiver.rootScope, ClassReference.of(DeviceSettingsTcpViewModel.class), null, DeviceSettingsTcpViewModelFactory.INSTANCE, Kind.Factory, EmptyCollections.INSTANCE, receiver.createOptions(false, false), null, 128);
        CollectionSizeKt.register(receiver.definitions, bean);
        a93.n0(bean);
        // The LoRa channel screen's view model.
        bean = new BeanDefinition<>(receiver.rootScope, ClassReference.of(LoraViewModel.class), null, LoraViewModelFactory.INSTANCE, Kind.Factory, EmptyCollections.INSTANCE, receiver.createOptions(false, false), null, 128);
        CollectionSizeKt.register(receiver.definitions, bean);
        a93.n0(bean);
        // The IO channel list screen's view model.
        bean = new BeanDefinition<>(receiver.rootScope, ClassReference.of(IOChannelListViewModel.class), null, IOChannelListViewModelFactory.INSTANCE, Kind.Factory, EmptyCollections.INSTANCE, receiver.createOptions(false, false), null, 128);
        CollectionSizeKt.register(receiver.definitions, bean);
        a93.n0(bean);
        // The Bluetooth channel screen's view model and its navigation (DefinitionFactory05).
        bean = new BeanDefinition<>(receiver.rootScope, ClassReference.of(MainEffectHandler.class), null, DefinitionFactory05.INSTANCE, kind, EmptyCollections.INSTANCE, receiver.createOptions(false, false), null, 128);
        // MainEffectHandler is built by DefinitionFactory05 under the shared Single kind, unlike
        // the Factory view models around it.
        CollectionSizeKt.register(receiver.definitions, bean);
        // DeviceSettingsMapper uses Kind.Factory and is the last bean registered in invoke.
        bean = new BeanDefinition<>(receiver.rootScope, ClassReference.of(DeviceSettingsMapper.class), null, DeviceSettingsMapperFactory.INSTANCE, Kind.Factory, EmptyCollections.INSTANCE, receiver.createOptions(false, false), null, 128);
        CollectionSizeKt.register(receiver.definitions, bean);
        a93.n0(bean);
        // Function1 must return a value, so invoke returns Unit.INSTANCE once every block has run.
        return Unit.INSTANCE;
    }

    /**
     * The 1 passed to LambdaBase matches the single registry argument that invoke takes.
     */
    public AppModuleDefinition() {
        super(1);
    }
}

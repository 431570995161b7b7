/*
 * Builds the shared dependency module once, when the class loads: a new Module is passed to
 * ModelMapper(23).invoke and then published as sharedConfig.
 */
package app.config2;

import app.mapper5.ModelMapper;

import org.koin.core.module.Module;

/**
 * 依存関係を登録するクラス。
 */
public abstract class SharedConfig {
    public static final Module sharedConfig;

    static {

        Module module = new Module();
        ModelMapper mapper=new ModelMapper(23);
        mapper.invoke(module);
        sharedConfig = module;
    }
}

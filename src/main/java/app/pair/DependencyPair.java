package app.pair;

import app.common.converter.TypeConverter;
import insurance2.InsuranceRepository;

/**
 * 二つの依存関係をまとめて保持するクラス。
 *
 * @property first 保険リポジトリ。
 * @property second 型コンバータ。
 */
public final class DependencyPair {
    /**
     * Both fields are final and set only by the constructor; no null check is made, so either may
     * be null if passed so.
     */
    public final InsuranceRepository first;
    public final TypeConverter second;

    public DependencyPair(InsuranceRepository first, TypeConverter second) {
        this.first = first;
        this.second = second;
    }

    /** The insurance store, as the insurance saver names it. */
    public InsuranceRepository getDao() {
        return first;
    }

    /** The cache converter, as the insurance saver names it. */
    public TypeConverter getConverter() {
        return second;
    }
}

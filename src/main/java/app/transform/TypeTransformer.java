package app.transform;

/**
 * 変換するときのクラス
 *
 * @property sourceType 変換前の型
 * @property targetType 変換後の型
 * @property transformer 変換するクラス
 *
 */
public final class TypeTransformer {
    /**
     * Pairs the source and target classes with the transformer that converts between them.
     */
    public final Class sourceType;
    public final Class targetType;
    public final Transformer transformer;

    public TypeTransformer(Class sourceType, Class targetType, Transformer transformer) {
        this.sourceType = sourceType;
        this.targetType = targetType;
        this.transformer = transformer;
    }
}

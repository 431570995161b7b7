/*
 * Groups four ModelMapper item functions (indexes 17 to 20) with four ListItemMapper functions
 * that apply them to whole lists. Each list mapper reaches its item mapper through this holder
 * when it is invoked, which is why the holder passes itself in.
 */
package app.mapping4;

import app.mapper5.ModelMapper;

/**
 * 4種類のモデルとそのリストをマッピングするための関数を保持するクラス。
 */
public final class MapperHolder {
    public final ListItemMapper firstListMapper;
    public final ListItemMapper secondListMapper;
    public final ModelMapper firstItemMapper;
    public final ModelMapper secondItemMapper;
    public final ListItemMapper thirdListMapper;
    public final ModelMapper thirdItemMapper;
    public final ListItemMapper fourthListMapper;
    public final ModelMapper fourthItemMapper;

    public MapperHolder() {
        // List mapper index n pairs with the n-th item mapper: index 0 with firstItemMapper, index
        // 3 with fourthItemMapper.
        this.firstListMapper = new ListItemMapper(this, 0);
        this.secondListMapper = new ListItemMapper(this, 1);
        this.firstItemMapper = new ModelMapper(17);
        this.secondItemMapper = new ModelMapper(18);
        this.thirdListMapper = new ListItemMapper(this, 2);
        this.thirdItemMapper = new ModelMapper(19);
        this.fourthListMapper = new ListItemMapper(this, 3);
        this.fourthItemMapper = new ModelMapper(20);
    }
}

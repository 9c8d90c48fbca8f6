package me.garsavio.tvdoctor.dialog;

class Key6ClickListener extends KeyClickListener {
    Key6ClickListener(NumberInputDialog$$ViewBinder<?> binder, NumberInputDialog target) {
        super(target);
    }
}

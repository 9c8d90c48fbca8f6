package me.garsavio.model.local;

import me.garsavio.model.consult.Patient;

/**
 * 患者-添加、删除、修改患者操作回调
 */
public interface PatientOperationListener {

    /**
     * 添加、删除、修改操作完成
     */
    public abstract void onPatientOperationFinish(Patient result, Exception exception);

}
